package com.zalvitec.kissmarrykillfinal.controller;

import android.app.Activity;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.GameRound;
import com.zalvitec.kissmarrykillfinal.tool.Toaster;

/**
 * Bridges the activity and ImageController and asks GameDatabase for the next round; a load
 * failure ends the activity.
 */
public class GameController implements OnNextRoundClickListener {

    private final ImageController imageController;
    private final Activity activity;

    public GameController(Activity activity) {
        this.activity = activity;
        this.imageController = new ImageController(activity.findViewById(R.id.root), this);
    }

    // entry point used by GameRoundCallback when a skipped round is loaded
    public static void deliverSkippedRound(GameController controller, GameRound gameRound) {
        controller.showSkippedRound(gameRound);
    }

    // entry point used by GameRoundCallback when loading fails
    public static void deliverLoadError(GameController controller, Exception e) {
        controller.handleLoadError(e);
    }

    /**
     * The failure handler is always a GameRoundCallback, so any load error shows a toast and
     * finishes the activity whichever load callback is passed.
     */
    private void onNextRoundClick(GameDatabase.OnImagesLoad onImagesLoad) {
        GameDatabase
                .getInstance()
                .setOnGameRoundLoad(onImagesLoad)
                .setOnFailure(new GameRoundCallback(this, 1))
                .getNext(activity);
    }

    /**
     * Finishes the activity after the toast, so no further round is requested.
     */
    private final void handleLoadError(Exception e) {
        Toaster.BunchError(imageController.getContext());
        activity.finish();
    }

    @Override
    public void onNextRoundClick() {
        onNextRoundClick(new DelegatingCallback(imageController));
    }

    @Override
    public void onSkipRoundClick() {
        // A skipped round arrives via GameRoundCallback.onLoad and goes to showSkippedRound, which
        // skips clearViewsState; nothing there resets earlier choices.
        onNextRoundClick(new GameRoundCallback(this, 0));
    }


    /**
     * Passes isExternal true and no rate dialog; skipped rounds pass isExternal false.
     */
    public void startRound(GameRound gameRound) {
        imageController.showWithoutAnimations(gameRound, false, true);
    }

    private void showSkippedRound(GameRound gameRound) {
        imageController.showWithoutAnimations(gameRound, false, false);
    }
}
