package com.zalvitec.kissmarrykillfinal.view;

import com.zalvitec.kissmarrykillfinal.controller.ACTION;
import com.zalvitec.kissmarrykillfinal.controller.OnActionClickListener;

import optional.OptionalValue;

import java.util.concurrent.ExecutorService;

import auth.AuthTokenSource;
import authrelay.AuthTokenRelay;
import deferred.DeferredValue;
import deferred.ValueProvider;
import sync.SyncClient;

/**
 * One class for three roles chosen by branch; which fields hold what depends on the constructor
 * used.
 */
public final class PersonCardActionHandler implements ActionCardView.OnActionClickListener, DeferredValue.Handler {
    public final Object primary;
    public final Object secondary;

    public final int branch;

    public PersonCardActionHandler(PersonCardView personCardView, OnActionClickListener onActionClickListener) {
        this.branch = 0;
        this.primary = personCardView;
        this.secondary = onActionClickListener;
    }

    public PersonCardActionHandler(DeferredValue.Handler first, DeferredValue.Handler second) {
        this.branch = 1;
        this.primary = first;
        this.secondary = second;
    }

    public PersonCardActionHandler(ExecutorService executorService, SyncClient.TokenListener tokenListener) {
        this.branch = 2;
        this.primary = executorService;
        this.secondary = tokenListener;
    }

    @Override // deferred.DeferredValue.Handler
    public final void onAvailable(ValueProvider provider) {
        // Branches 0 and 2 both take the default path, but only branch 2 stores an executor and
        // token listener; branch 0 gets there only by misuse.
        switch (this.branch) {
            case 1:
                DeferredValue.Handler first = (DeferredValue.Handler) this.primary;
                DeferredValue.Handler second = (DeferredValue.Handler) this.secondary;
                // Assigned but never read.
                DeferredValue.Handler<Object> emptyHandler = OptionalValue.EMPTY_HANDLER;
                // Both handlers get the same provider, first before second.
                first.onAvailable(provider);
                second.onAvailable(provider);
                return;
            default:
                ((AuthTokenSource) provider.get()).addTokenListener(new AuthTokenRelay((ExecutorService) this.primary, (SyncClient.TokenListener) this.secondary));
                return;
        }
    }

    @Override // com.zalvitec.kissmarrykillfinal.view.ActionCardView.OnActionClickListener
    public final void onClick(ACTION action) {
        PersonCardView.forwardActionClick((PersonCardView) this.primary, (OnActionClickListener) this.secondary, action);
    }
}
