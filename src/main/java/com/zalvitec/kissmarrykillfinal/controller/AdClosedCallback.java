package com.zalvitec.kissmarrykillfinal.controller;

import com.zalvitec.kissmarrykillfinal.manager.ad.AdManager;
import com.zalvitec.kissmarrykillfinal.model.GameRound;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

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
        ConfigCacheClient client = (ConfigCacheClient) owner;
        ConfigContainer container = (ConfigContainer) round;
        // Only when showRateDialog is true is client.cachedContainerTask set, with a lock on
        // client.
        if (showRateDialog) {
            synchronized (client) {
                client.cachedContainerTask = Tasks.forResult(container);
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


    public AdClosedCallback(ConfigCacheClient owner, boolean showRateDialog, ConfigContainer round) {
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
