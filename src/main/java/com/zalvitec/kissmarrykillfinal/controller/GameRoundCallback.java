package com.zalvitec.kissmarrykillfinal.controller;

import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.GameRound;

/**
 * Sends loaded rounds and load failures back to a GameController.
 */
public final class GameRoundCallback implements GameDatabase.OnImagesLoad, GameDatabase.OnFailure {

    public final GameController controller;

    // kind is accepted but does not change the behaviour
    public GameRoundCallback(GameController controller, int kind) {
        this.controller = controller;
    }

    @Override
    public final void onFailure(Exception e) {
        GameController.deliverLoadError(controller, e);
    }

    @Override
    public void onLoad(GameRound gameRound) {
        GameController.deliverSkippedRound(controller, gameRound);
    }
}
