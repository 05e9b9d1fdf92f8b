package com.zalvitec.kissmarrykillfinal.executor.database.admin;

import android.app.Activity;
import android.graphics.Bitmap;

import com.zalvitec.kissmarrykillfinal.executor.database.storage.GetBunches;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.Bunch;
import com.zalvitec.kissmarrykillfinal.tool.ImageGlider;
import com.zalvitec.kissmarrykillfinal.view.LeaderboardView;

import i7.d_2;

import j4.i_2;
import j4.l_2;

import java.util.List;
import java.util.Set;

/**
 * One class for four callback shapes. kind records which constructor ran and so what first, second
 * and third hold. A method called on an instance built by another constructor fails its casts.
 */
public final class BunchLoadCallback implements GetBunches.OnResultListener, ImageGlider.OnImagesLoad,
        j4.a_2 {

    // Selects which constructor filled the captured values below.
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public BunchLoadCallback(CreateBunchZip createBunchZip, Long version, List list) {
        this.kind = 0;

        first = createBunchZip;
        second = version;
        third = list;
    }

    public BunchLoadCallback(GameDatabase gameDatabase, Bunch bunch, Activity activity) {
        this.kind = 1;

        first = gameDatabase;
        second = bunch;
        third = activity;
    }

    public BunchLoadCallback(LeaderboardView lb, Activity activity, List personList) {
        this.kind = 2;

        first = lb;
        second = activity;
        third = personList;
    }

    public BunchLoadCallback(h7.c_2 config, i_2 firstTask, i_2 secondTask) {
        this.kind = 3;

        first = config;
        second = firstTask;
        third = secondTask;
    }

    /**
     * Ignores kind; only instances built from a CreateBunchZip can get past the casts.
     */
    @Override
    public void onResult(Set bunchSet) {
        CreateBunchZip.forwardExecute((CreateBunchZip)first, (Long)second, (List)third, bunchSet);
    }

    @Override
    public void onLoad(Bitmap[] bitmaps) {
        // Kind 1 builds a game round. Kind 2, and any other value, goes to the leaderboard, which
        // only works for instances built from a LeaderboardView.
        switch (kind) {
            case 1:
                GameDatabase.createGameRound((GameDatabase)first, (Bunch)second, (Activity)third, bitmaps);
                break;

            default:
                LeaderboardView.dispatchUpdateToUi((LeaderboardView)first, (Activity)second, (List)third, bitmaps);
                break;
        }
    }

    /**
     * Needs the h7.c_2 constructor. The task argument is never read; only the two captured tasks
     * are.
     */
    @Override
    public Object a(i_2 task) {
        h7.c_2 config = (h7.c_2)first;
        i_2 firstTask = (i_2)second;
        i_2 secondTask = (i_2)third;

        // Returns l_2.e(false) early when firstTask.n() is false or firstTask.k() is null.
        if (!firstTask.n() || firstTask.k() == null) {
            return l_2.e(false);
        }

        d_2 firstContainer = (d_2)firstTask.k();
        // secondTask is only compared when secondTask.n() is true. A null k() there does not stop
        // the call below.
        if (secondTask.n()) {
            d_2 secondContainer = (d_2)secondTask.k();
            // Nothing to do when both containers hold the same value.
            if (secondContainer != null && firstContainer.c.equals(secondContainer.c)) {
                return l_2.e(false);
            }
        }

        return config.d.c(firstContainer).h(config.b, new h7.a_2(config, 1));
    }
}
