/*
 * Click listener that routes a click to one of six static handlers. Each constructor fixes kind
 * and stores its receiver and argument as Object, and onClick casts them back before forwarding
 * them with the clicked view. Kind 0 is an AppVideoAdView with an AdClosedListener, 1 a
 * BunchCardView with an OnConfirmClickListener, and 2 a ResultView with an
 * OnNextRoundClickListener. Kind 3 is a SuggestionAdapter with a Suggestion, 4 a Context with a
 * String, and 5 a ClearProgressDialog with another click listener.
 */
package com.zalvitec.kissmarrykillfinal.manager.ad;

import android.content.Context;
import android.view.View;

import com.zalvitec.kissmarrykillfinal.controller.OnConfirmClickListener;
import com.zalvitec.kissmarrykillfinal.controller.OnNextRoundClickListener;
import com.zalvitec.kissmarrykillfinal.model.Suggestion;
import com.zalvitec.kissmarrykillfinal.view.BunchCardView;
import com.zalvitec.kissmarrykillfinal.view.ResultView;
import com.zalvitec.kissmarrykillfinal.view.adapter.SuggestionAdapter;
import com.zalvitec.kissmarrykillfinal.view.appAd.AppAdView;
import com.zalvitec.kissmarrykillfinal.view.dialog.ClearProgressDialog;

public final class MultiClickListener implements View.OnClickListener {

    /**
     * Fixed by the constructor used; onClick treats every value above 4 as the ClearProgressDialog
     * case.
     */
    public final int kind;
    public final Object target;

    public final Object argument;

    public MultiClickListener(AppVideoAdView target, AdManager.AdClosedListener argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }

    public MultiClickListener(BunchCardView target, OnConfirmClickListener argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public MultiClickListener(ResultView target, OnNextRoundClickListener argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    public MultiClickListener(SuggestionAdapter target, Suggestion argument) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Kind 4 is the only case whose receiver is a plain Context rather than a view, adapter or
     * dialog; the String goes unchanged to AppAdView.launchAdClick.
     */
    public MultiClickListener(Context target, String argument) {
        this.kind = 4;
        this.target = target;
        this.argument = argument;
    }

    public MultiClickListener(ClearProgressDialog target, View.OnClickListener argument) {
        this.kind = 5;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is what AppVideoAdView.show installs on its clickable area, so a click there
        // records the click, opens the store listing and closes the ad.
        switch (this.kind) {
            case 0: {
                AppVideoAdView.onAdClicked((AppVideoAdView)this.target, (AdManager.AdClosedListener)this.argument, view);
                break;
            }
            case 1: {
                BunchCardView.onConfirmButtonClick((BunchCardView)this.target, (OnConfirmClickListener)this.argument, view);
                break;
            }
            case 2: {
                ResultView.onNextRoundClicked((ResultView)this.target, (OnNextRoundClickListener)this.argument, view);
                break;
            }
            case 3: {
                SuggestionAdapter.handleDelete((SuggestionAdapter)this.target, (Suggestion)this.argument, view);
                break;
            }
            case 4: {
                AppAdView.launchAdClick((Context)this.target, (String)this.argument, view);
                break;
            }
            // The wrapped View.OnClickListener is handed to ClearProgressDialog.onYesClick rather
            // than called here.
            default: {
                ClearProgressDialog.onYesClick((ClearProgressDialog)this.target, (View.OnClickListener)this.argument, view);
            }
        }
    }
}
