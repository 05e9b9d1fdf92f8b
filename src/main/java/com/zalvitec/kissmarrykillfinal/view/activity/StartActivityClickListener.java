/*
 * Sends a view click to one of StartActivity's button handlers, chosen by kind: 0 starts a game, 1
 * opens suggestions, 2 opens the filter screen, and any other value clears stored answers.
 */
package com.zalvitec.kissmarrykillfinal.view.activity;

import android.view.View;

public final class StartActivityClickListener implements View.OnClickListener{

    public final StartActivity activity;

    public final int kind;

    public StartActivityClickListener(StartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                StartActivity.onStartButtonClick(this.activity, v);
                break;
            case 1:
                StartActivity.onSuggestionButtonClick(this.activity, v);
                break;
            case 2:
                StartActivity.onFilterButtonClick(this.activity, v);
                break;
            // Any kind above 2, or a negative one, falls through to the clear action.
            default:
                StartActivity.onClearButtonClick(this.activity, v);
                break;
        }
    }
}
