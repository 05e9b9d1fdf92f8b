/*
 * A single callback object serves a problem-report dialog, a Play review task, a Firebase deferred
 * handler and a connection token provider. There is no branch field. Instead each method casts the
 * shared owner and payload fields according to its own role, so an instance only works for the
 * callbacks that match the constructor that built it.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.app.Activity;

import com.zalvitec.kissmarrykillfinal.model.Person;
import com.zalvitec.kissmarrykillfinal.view.dialog.PleaseRateDialogManager;
import com.zalvitec.kissmarrykillfinal.view.dialog.ProblemWithPersonDialog;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;
import com.google.firebase.database.android.AppCheckTokenRelay;
import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class PersonCardCallback implements ProblemWithPersonDialog.OnCloseListener, OnCompleteListener, Deferred.DeferredHandler, ConnectionTokenProvider {
    public final Object owner;
    public final Object payload;

    /**
     * Casts the owner as an ExecutorService and the payload as a token listener, which matches the
     * second constructor. It then registers an AppCheckTokenRelay on the provider's App Check
     * token source.
     */
    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public void handle(Provider provider) {
        ((InteropAppCheckTokenProvider) provider.get()).addAppCheckTokenListener(new AppCheckTokenRelay((ExecutorService) this.owner, (TokenProvider.TokenChangeListener) this.payload));
    }

    /**
     * This pairing of card and person is read by onClose.
     */
    public PersonCardCallback(PersonCardView personCardView, Person person) {
        this.owner = personCardView;
        this.payload = person;
    }

    public PersonCardCallback(ExecutorService executorService, TokenProvider.TokenChangeListener tokenListener) {
        this.owner = executorService;
        this.payload = tokenListener;
    }

    /**
     * No method here reads a TokenProvider and scheduled executor pair.
     */
    public PersonCardCallback(TokenProvider tokenProvider, ScheduledExecutorService scheduledExecutorService) {
        this.owner = tokenProvider;
        this.payload = scheduledExecutorService;
    }

    /**
     * This pairing of review manager and activity is read by onComplete.
     */
    public PersonCardCallback(ReviewManager reviewClient, Activity activity) {
        this.owner = reviewClient;
        this.payload = activity;
    }

    @Override // com.google.android.play.core.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Passes the finished review task, together with the manager and activity that started it,
        // to the dialog manager.
        PleaseRateDialogManager.onReviewFlowComplete((ReviewManager) this.owner, (Activity) this.payload, task);
    }

    @Override // com.zalvitec.kissmarrykillfinal.view.dialog.ProblemWithPersonDialog.OnCloseListener
    public void onClose(String problem) {
        // Sends the problem text that the user typed, along with the person shown on the card, to
        // PersonCardView.
        PersonCardView.sendComplaint((PersonCardView) this.owner, (Person) this.payload, problem);
    }
}
