/*
 * Captures up to three values for a later asynchronous callback. When the callback fires, it
 * passes them, together with the callback's data, to a static method of the owning class. Each
 * constructor sets kind and fills first, second and third in a fixed order, and each interface
 * method casts them back to that constructor's types. onResult fits only the CreateBunchZip
 * constructor, onLoad fits the GameDatabase and LeaderboardView constructors, and then fits the
 * FirebaseRemoteConfig constructor. With non-null values captured by another constructor, the
 * casts throw ClassCastException.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.admin;

import android.app.Activity;
import android.graphics.Bitmap;

import com.zalvitec.kissmarrykillfinal.executor.database.storage.GetBunches;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.Bunch;
import com.zalvitec.kissmarrykillfinal.tool.ImageGlider;
import com.zalvitec.kissmarrykillfinal.view.LeaderboardView;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.ActivateContinuation;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;
import java.util.Set;

public final class BunchLoadCallback implements GetBunches.OnResultListener, ImageGlider.OnImagesLoad,
        Continuation {

    // Selects which constructor filled the captured values below.
    public final int kind;
    /**
     * Their meaning depends on kind. Kind 0 holds the zip job, version and user list; kind 1 the
     * database, bunch and activity; kind 2 the view, activity and person list; kind 3 the config
     * and two tasks.
     */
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

    public BunchLoadCallback(LeaderboardView leaderboardView, Activity activity, List personList) {
        this.kind = 2;

        first = leaderboardView;
        second = activity;
        third = personList;
    }

    public BunchLoadCallback(FirebaseRemoteConfig config, Task firstTask, Task secondTask) {
        this.kind = 3;

        first = config;
        second = firstTask;
        third = secondTask;
    }

    @Override
    public void onResult(Set bunchSet) {
        // Ignores kind and assumes the CreateBunchZip constructor. The stored bunch set becomes
        // the last argument of the upload.
        CreateBunchZip.forwardUpload((CreateBunchZip)first, (Long)second, (List)third, bunchSet);
    }

    @Override
    public void onLoad(Bitmap[] bitmaps) {
        // Kind 1 builds a game round from the bitmaps. Any other kind takes the leaderboard
        // branch, which matches only the kind 2 fields.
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
     * Needs the FirebaseRemoteConfig constructor. The task argument is never read; only the two captured tasks
     * are.
     */
    @Override
    public Object then(Task task) {
        FirebaseRemoteConfig config = (FirebaseRemoteConfig)first;
        Task firstTask = (Task)second;
        Task secondTask = (Task)third;

        // Returns forResult(false) early when firstTask failed or its result is null.
        if (!firstTask.isSuccessful() || firstTask.getResult() == null) {
            return Tasks.forResult(false);
        }

        // This result is non-null because of the early return above.
        ConfigContainer firstContainer = (ConfigContainer)firstTask.getResult();
        // secondTask is only compared when secondTask.isSuccessful() is true. A null getResult()
        // there does not stop the call below.
        if (secondTask.isSuccessful()) {
            ConfigContainer secondContainer = (ConfigContainer)secondTask.getResult();
            // Nothing to do when both containers hold the same value.
            if (secondContainer != null && firstContainer.fetchTime.equals(secondContainer.fetchTime)) {
                return Tasks.forResult(false);
            }
        }

        // Stores firstContainer in the activated-config cache and continues on the config's
        // executor with ActivateContinuation. This line is reached when secondTask failed, gave a
        // null result, or has a different fetchTime.
        return config.activatedConfigsCache.put(firstContainer).continueWith(config.executor, new ActivateContinuation(config, 1));
    }
}
