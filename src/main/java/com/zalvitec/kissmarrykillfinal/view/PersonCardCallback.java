package com.zalvitec.kissmarrykillfinal.view;

import android.app.Activity;

import com.zalvitec.kissmarrykillfinal.model.Person;
import com.zalvitec.kissmarrykillfinal.view.dialog.PleaseRateDialogManager;
import com.zalvitec.kissmarrykillfinal.view.dialog.ProblemWithPersonDialog;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import check.CheckTokenSource;
import checkrelay.CheckTokenRelay;
import credentials.CredentialProvider;
import deferred.DeferredValue;
import deferred.ValueProvider;
import sync.SyncClient;

/**
 * Each interface method reads owner and payload as a different pair, so only the one matching the
 * constructor used is safe to call.
 */
public final class PersonCardCallback implements ProblemWithPersonDialog.OnCloseListener, OnCompleteListener, DeferredValue.Handler, CredentialProvider {
    public final Object owner;
    public final Object payload;

    /**
     * Needs the executor and token-listener constructor; other instances throw ClassCastException.
     */
    @Override // deferred.DeferredValue.Handler
    public void onAvailable(ValueProvider provider) {
        ((CheckTokenSource) provider.get()).addTokenListener(new CheckTokenRelay((ExecutorService) this.owner, (SyncClient.TokenListener) this.payload));
    }

    public PersonCardCallback(PersonCardView personCardView, Person person) {
        this.owner = personCardView;
        this.payload = person;
    }

    public PersonCardCallback(ExecutorService executorService, SyncClient.TokenListener tokenListener) {
        this.owner = executorService;
        this.payload = tokenListener;
    }

    /**
     * No method here reads a SyncClient and scheduled executor pair.
     */
    public PersonCardCallback(SyncClient syncClient, ScheduledExecutorService scheduledExecutorService) {
        this.owner = syncClient;
        this.payload = scheduledExecutorService;
    }

    public PersonCardCallback(ReviewManager reviewClient, Activity activity) {
        this.owner = reviewClient;
        this.payload = activity;
    }

    @Override // com.google.android.play.core.tasks.OnCompleteListener
    public void onComplete(Task task) {
        PleaseRateDialogManager.onReviewFlowComplete((ReviewManager) this.owner, (Activity) this.payload, task);
    }

    @Override // com.zalvitec.kissmarrykillfinal.view.dialog.ProblemWithPersonDialog.OnCloseListener
    public void onClose(String str) {
        PersonCardView.sendComplaint((PersonCardView) this.owner, (Person) this.payload, str);
    }
}
