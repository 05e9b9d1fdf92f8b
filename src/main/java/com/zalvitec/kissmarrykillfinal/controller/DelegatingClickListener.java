package com.zalvitec.kissmarrykillfinal.controller;

import android.view.View;

import com.zalvitec.kissmarrykillfinal.manager.ad.AppVideoAdView;
import com.zalvitec.kissmarrykillfinal.view.AnimeListDialog;
import com.zalvitec.kissmarrykillfinal.view.activity.SuggestionActivity;

/**
 * One click listener for several views; kind picks the handler and the cast of target. Kind 0, the
 * default, is the skip button.
 */
public final class DelegatingClickListener implements android.view.View.OnClickListener {

    public final Object target;
    public final int kind;

    public final void onClick(View view) {
        switch (kind) {
            case 3:
                SuggestionActivity.sendClicked((SuggestionActivity) target, view);
                break;
            case 2:
                AnimeListDialog.onCloseClick((AnimeListDialog) target, view);
                break;
            case 1:
                AppVideoAdView.handleCloseViewClick((AppVideoAdView) target, view);
                break;
            default:
                ImageController.handleSkipClick((ImageController) target, view);
        }
    }

    public DelegatingClickListener(ImageController target) {
        this.kind = 0;
        this.target = target;
    }

    public DelegatingClickListener(AppVideoAdView target) {
        this.kind = 1;
        this.target = target;
    }

    public DelegatingClickListener(AnimeListDialog target) {
        this.kind = 2;
        this.target = target;
    }

    public DelegatingClickListener(SuggestionActivity target) {
        this.kind = 3;
        this.target = target;
    }
}
