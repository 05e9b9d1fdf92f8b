package com.zalvitec.kissmarrykillfinal.controller;

import android.app.Activity;

import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.GameRound;
import com.zalvitec.kissmarrykillfinal.view.dialog.PleaseRateDialogManager;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.android.AndroidAppCheckTokenProvider;
import com.google.firebase.database.android.AndroidAuthTokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * One callback type for several targets; kind records which constructor ran and decides the cast
 * done on target.
 */
public final class DelegatingCallback implements GameDatabase.OnImagesLoad, OnCompleteListener, Deferred.DeferredHandler, SuccessContinuation {

    public final Object target;

    // which kind of target this callback was created for
    public final int kind;

    @Override
    public void onComplete(com.google.android.play.core.tasks.Task task) {
        PleaseRateDialogManager.handleRateSure((Activity) target, task);
    }

    @Override
    public void handle(Provider provider) {
        // Kind 2 casts target to AndroidAppCheckTokenProvider; every other kind, including 0, 1
        // and 4, casts it to AndroidAuthTokenProvider.
        switch (kind) {
            case 2:
                ((AndroidAppCheckTokenProvider) target).internalAppCheckProvider.set((InteropAppCheckTokenProvider) provider.get());
                break;
            case 3:
            default:
                ((AndroidAuthTokenProvider) target).internalAuthProvider.set((InternalAuthProvider) provider.get());
                break;
        }
    }

    @Override
    public Task then(Object object) {
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) target;
        return Tasks.forResult(response);
    }

    /**
     * Valid only for kind 0, where target is an ImageController; this round clears previous picks.
     */
    @Override
    public void onLoad(GameRound gameRound) {
        ((ImageController) target).show(gameRound);
    }

    public DelegatingCallback(ImageController target) {
        this.kind = 0;
        this.target = target;
    }

    public DelegatingCallback(Activity target) {
        this.kind = 1;
        this.target = target;
    }

    public DelegatingCallback(AndroidAppCheckTokenProvider target) {
        this.kind = 2;
        this.target = target;
    }

    public DelegatingCallback(AndroidAuthTokenProvider target) {
        this.kind = 3;
        this.target = target;
    }

    public DelegatingCallback(ConfigFetchHandler.FetchResponse target) {
        this.kind = 4;
        this.target = target;
    }
}
