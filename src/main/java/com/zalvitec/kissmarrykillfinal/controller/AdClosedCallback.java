package com.zalvitec.kissmarrykillfinal.controller;

import com.zalvitec.kissmarrykillfinal.manager.ad.AdManager;
import com.zalvitec.kissmarrykillfinal.model.GameRound;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * Holds a round and its owner as Object; which interface method applies depends on the constructor
 * used.
 */
public final class AdClosedCallback implements AdManager.AdClosedListener, SuccessContinuation {


    public final Object round;
    public final Object owner;
    public final boolean showRateDialog;

    @Override
    public Task then(Object result) {
        i7.c_2 client = (i7.c_2) owner;
        i7.d_2 container = (i7.d_2) round;
        Map<String, i7.c_2> instances = i7.c_2.d;
        // Only when showRateDialog is true is client.c set, with a lock on client.
        if (showRateDialog) {
            synchronized (client) {
                client.c = Tasks.forResult(container);
            }
        }
        return Tasks.forResult(container);
    }

    /**
     * Valid only with the ImageController constructor; other owners fail the cast.
     */
    @Override
    public void onAdClosed() {
        ImageController.deliverRoundContent((ImageController) owner, (GameRound) round, showRateDialog);
    }


    public AdClosedCallback(i7.c_2 owner, boolean showRateDialog, i7.d_2 round) {
        this.owner = owner;
        this.showRateDialog = showRateDialog;
        this.round = round;
    }

    public AdClosedCallback(ImageController owner, GameRound gameRound, boolean showRateDialog) {
        this.owner = owner;
        this.round = gameRound;
        this.showRateDialog = showRateDialog;
    }
}
