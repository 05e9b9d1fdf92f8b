/*
 * Click listener whose constructor picks one of three handlers and records the choice in kind,
 * storing the receiver and its argument as Object. onClick casts both back and forwards them
 * together with the clicked view. Kind 0 skips an AppVideoAdView and notifies its
 * AdClosedListener. Kind 1 calls PersonCardView.openProblemDialog with a Person, and kind 2 calls
 * SuggestionAdapter.handleApprove with a Suggestion.
 */
package com.zalvitec.kissmarrykillfinal.manager.ad;

import android.view.View;

import com.zalvitec.kissmarrykillfinal.model.Person;
import com.zalvitec.kissmarrykillfinal.model.Suggestion;
import com.zalvitec.kissmarrykillfinal.view.PersonCardView;
import com.zalvitec.kissmarrykillfinal.view.adapter.SuggestionAdapter;

public final class ClickListenerDispatcher implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public final Object argument;

    public ClickListenerDispatcher(AppVideoAdView target, AdManager.AdClosedListener argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    public ClickListenerDispatcher(PersonCardView target, Person argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public ClickListenerDispatcher(SuggestionAdapter target, Suggestion argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // The casts rely on each constructor setting kind to match the types it stores; any kind
        // other than 0 or 1 is treated as the suggestion case.
        switch (this.kind) {
            case 0: {
                AppVideoAdView.onSkipClicked((AppVideoAdView)this.target, (AdManager.AdClosedListener)this.argument, view);
                break;
            }
            case 1: {
                PersonCardView.openProblemDialog((PersonCardView)this.target, (Person)this.argument, view);
                break;
            }
            default: {
                SuggestionAdapter.handleApprove((SuggestionAdapter)this.target, (Suggestion)this.argument, view);
            }
        }
    }
}
