/*
 * Packs one of two deferred calls into a single Runnable so it can be handed to a thread: kind 0
 * carries an ImageGlider image load, and any other kind carries a LeaderboardView call. Each
 * constructor fixes the kind and fills the shared fields with its own argument types, and run()
 * casts them back according to that kind.
 */
package com.zalvitec.kissmarrykillfinal.tool;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.zalvitec.kissmarrykillfinal.view.LeaderboardView;

import java.util.List;

public final class DeferredCall implements Runnable {

    public DeferredCall(ImageGlider imageGlider,
                        List<String>urls,
                        Context context,
                        ImageGlider.OnImagesLoad onImagesLoad) {

        this.kind = 0;
        this.target = imageGlider;
        this.list = urls;
        this.argument = context;
        this.callback = onImagesLoad;
    }

    public DeferredCall(LeaderboardView leaderboardView,
                        Bitmap[] bitmaps,
                        List topNames,
                        Activity activity) {

        this.kind = 1;
        this.target = leaderboardView;
        this.argument = bitmaps;
        this.list = topNames;
        this.callback = activity;
    }

    public final int kind;

    public final Object target;

    public final List list;

    public final Object argument;

    public final Object callback;

    @Override
    public final void run() {
        // The casts hold because the final fields are set only by the constructor whose parameter
        // types match the kind; ImageGlider.load starts kind 0 on a new thread.
        switch (this.kind) {
            case 0:
                ImageGlider.runLoad((ImageGlider)this.target,
                        this.list,
                        (Context)this.argument,
                        (ImageGlider.OnImagesLoad)this.callback);
                return;
            default:
                LeaderboardView.applyLeaderboardPlaces((LeaderboardView)this.target,
                        (Bitmap[])this.argument,
                        this.list,
                        (Activity)this.callback);
                return;
        }
    }
}
