package com.zalvitec.kissmarrykillfinal.controller;

import android.app.Activity;

import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.GameRound;
import com.zalvitec.kissmarrykillfinal.view.dialog.PleaseRateDialogManager;

import h6.e_2;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * One callback type for several targets; kind records which constructor ran and decides the cast
 * done on target.
 */
public final class DelegatingCallback implements GameDatabase.OnImagesLoad, t5.a_2, deferred.DeferredValue.Handler, SuccessContinuation {

    public final Object target;

    // which kind of target this callback was created for
    public final int kind;

    @Override
    public void a(t5.e_2 obj) {
        PleaseRateDialogManager.handleRateSure((Activity) target, obj);
    }

    @Override
    public void onAvailable(deferred.ValueProvider obj) {
        // Kind 2 casts target to h6.c_2; every other kind, including 0, 1 and 4, casts it to e_2.
        switch (kind) {
            case 2:
                ((h6.c_2) (target)).b.set((check.CheckTokenSource) obj.get());
                break;
            case 3:
            default:
                ((e_2) (target)).b.set((auth.AuthTokenSource) obj.get());
                break;
        }
    }

    @Override
    public Task then(Object object) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 listener = (com.google.firebase.remoteconfig.internal.a_2.a_3) target;
        int[] fields = com.google.firebase.remoteconfig.internal.a_2.j;
        return Tasks.forResult(listener);
    }

    /**
     * Valid only for kind 0, where target is an ImageController; this round clears previous picks.
     */
    @Override
    public void onLoad(GameRound obj) {
        ((ImageController) target).show(obj);
    }

    public DelegatingCallback(ImageController target) {
        this.kind = 0;
        this.target = target;
    }

    public DelegatingCallback(Activity target) {
        this.kind = 1;
        this.target = target;
    }

    public DelegatingCallback(h6.c_2 target) {
        this.kind = 2;
        this.target = target;
    }

    public DelegatingCallback(e_2 target) {
        this.kind = 3;
        this.target = target;
    }

    public DelegatingCallback(com.google.firebase.remoteconfig.internal.a_2.a_3 target) {
        this.kind = 4;
        this.target = target;
    }
}
