/*
 * One click listener serves two screens, and the constructor sets the branch and how the fields
 * are cast. Branch 0 sends a click on a round image to RoundImageView, and branch 1 sends a
 * suggestion click to the adapter's vote handler.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.view.View;

import com.zalvitec.kissmarrykillfinal.controller.OnImageClickListener;
import com.zalvitec.kissmarrykillfinal.model.Suggestion;
import com.zalvitec.kissmarrykillfinal.view.adapter.SuggestionAdapter;

public final class ViewClickDispatcher implements View.OnClickListener {
    public final Object argument;
    public final Object target;

    public final int branch;

    public ViewClickDispatcher(RoundImageView roundImageView, OnImageClickListener onImageClickListener) {
        this.branch = 0;
        this.target = roundImageView;
        this.argument = onImageClickListener;
    }

    public ViewClickDispatcher(SuggestionAdapter suggestionAdapter, Suggestion suggestion) {
        this.branch = 1;
        this.target = suggestionAdapter;
        this.argument = suggestion;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                RoundImageView.dispatchRootClick((RoundImageView) this.target, (OnImageClickListener) this.argument, view);
                return;
            // Every branch except 0 is treated as a vote on the stored suggestion.
            default:
                SuggestionAdapter.handleVote((SuggestionAdapter) this.target, (Suggestion) this.argument, view);
                return;
        }
    }
}
