/*
 * A deferred task that stores a target, an argument and a branch number, and calls one of six
 * actions when run. Each constructor fixes the branch and the cast types that run relies on. The
 * targets are a dialog text update, an ad icon bitmap, a dialog yes button, a Firebase event
 * handler, a token change listener and a token callback.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.graphics.Bitmap;
import android.view.View;

import com.zalvitec.kissmarrykillfinal.view.appAd.AppAdView;
import com.zalvitec.kissmarrykillfinal.view.dialog.ClearProgressDialog;

import com.google.firebase.database.connection.ConnectionTokenProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.internal.InternalTokenResult;

import java.util.Map;

public final class RunnableDispatcher implements Runnable {
    public final Object argument;
    public final Object target;

    public final int branch;

    /**
     * Branch 4 reports only the token string taken from the result.
     */
    public RunnableDispatcher(TokenProvider.TokenChangeListener listener, InternalTokenResult result) {
        this.branch = 4;
        this.target = listener;
        this.argument = result;
    }

    /**
     * Branch 3 uses the entry's key as the handler and ignores its value.
     */
    public RunnableDispatcher(Map.Entry entry, Event event) {
        this.branch = 3;
        this.target = entry;
        this.argument = event;
    }

    /**
     * Branch 1 shows the bitmap as the ad icon.
     */
    public RunnableDispatcher(AppAdView appAdView, Bitmap bitmap) {
        this.branch = 1;
        this.target = appAdView;
        this.argument = bitmap;
    }

    /**
     * Branch 0 puts the given text into the anime list dialog.
     */
    public RunnableDispatcher(AnimeListDialog animeListDialog, String animeListText) {
        this.branch = 0;
        this.target = animeListDialog;
        this.argument = animeListText;
    }

    /**
     * Branch 2 attaches the listener to the dialog's yes button.
     */
    public RunnableDispatcher(ClearProgressDialog clearProgressDialog, View.OnClickListener onClickListener) {
        this.branch = 2;
        this.target = clearProgressDialog;
        this.argument = onClickListener;
    }

    public RunnableDispatcher(ConnectionTokenProvider.GetTokenCallback listener, String token) {
        this.branch = 5;
        this.target = listener;
        this.argument = token;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.branch) {
            case 0:
                AnimeListDialog.setListText((AnimeListDialog) this.target, (String) this.argument);
                return;
            case 1:
                AppAdView.showIconBitmap((AppAdView) this.target, (Bitmap) this.argument);
                return;
            case 2:
                ClearProgressDialog.bindYesListener((ClearProgressDialog) this.target, (View.OnClickListener) this.argument);
                return;
            case 3:
                // The key of the entry is cast to an EventHandler, which then receives the event.
                Map.Entry entry = (Map.Entry) this.target;
                Event event = (Event) this.argument;
                ((EventHandler) entry.getKey()).handle(event);
                return;
            case 4:
                ((TokenProvider.TokenChangeListener) this.target).onTokenChange(((InternalTokenResult) this.argument).getToken());
                return;
            // Branch 5, from the ConnectionTokenProvider constructor, is the only one that reaches
            // here.
            default:
                ((ConnectionTokenProvider.GetTokenCallback) this.target).onSuccess((String) this.argument);
                return;
        }
    }
}
