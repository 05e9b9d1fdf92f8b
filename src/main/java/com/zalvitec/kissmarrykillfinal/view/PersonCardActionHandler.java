/*
 * One class plays two unrelated callback roles, and the constructor used decides how the two
 * Object fields are cast. As an action-card listener it forwards the chosen action, together with
 * the card and its outer listener, to PersonCardView. As a Firebase deferred handler it either
 * chains two handlers or registers a token relay once the auth provider becomes available. onClick
 * always casts the fields as the card and listener pair, so it matches instances built by the
 * first constructor.
 */
package com.zalvitec.kissmarrykillfinal.view;

import com.zalvitec.kissmarrykillfinal.controller.ACTION;
import com.zalvitec.kissmarrykillfinal.controller.OnActionClickListener;

import com.google.firebase.auth.internal.InternalAuthProvider;

import com.google.firebase.database.android.AuthTokenRelay;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.concurrent.ExecutorService;

public final class PersonCardActionHandler implements ActionCardView.OnActionClickListener, Deferred.DeferredHandler {
    public final Object primary;
    public final Object secondary;

    public final int branch;

    public PersonCardActionHandler(PersonCardView personCardView, OnActionClickListener onActionClickListener) {
        this.branch = 0;
        this.primary = personCardView;
        this.secondary = onActionClickListener;
    }

    /**
     * Joins two deferred handlers so that one registration drives both.
     */
    public PersonCardActionHandler(Deferred.DeferredHandler first, Deferred.DeferredHandler second) {
        this.branch = 1;
        this.primary = first;
        this.secondary = second;
    }

    /**
     * Holds the executor and listener that an AuthTokenRelay is built from once the auth provider
     * arrives.
     */
    public PersonCardActionHandler(ExecutorService executorService, TokenProvider.TokenChangeListener tokenListener) {
        this.branch = 2;
        this.primary = executorService;
        this.secondary = tokenListener;
    }

    @Override // com.google.firebase.inject.Deferred.DeferredHandler
    public final void handle(Provider provider) {
        switch (this.branch) {
            case 1:
                Deferred.DeferredHandler first = (Deferred.DeferredHandler) this.primary;
                Deferred.DeferredHandler second = (Deferred.DeferredHandler) this.secondary;

                // The first handler always receives the provider before the second.
                first.handle(provider);
                second.handle(provider);
                return;
            // Every branch except 1 lands here, and the fields are cast as the executor and token
            // listener pair stored by the third constructor.
            default:
                ((InternalAuthProvider) provider.get()).addIdTokenListener(new AuthTokenRelay((ExecutorService) this.primary, (TokenProvider.TokenChangeListener) this.secondary));
                return;
        }
    }

    @Override // com.zalvitec.kissmarrykillfinal.view.ActionCardView.OnActionClickListener
    public final void onClick(ACTION action) {
        // Adds the card and the outer listener to the action, so PersonCardView can route the
        // click onward.
        PersonCardView.forwardActionClick((PersonCardView) this.primary, (OnActionClickListener) this.secondary, action);
    }
}
