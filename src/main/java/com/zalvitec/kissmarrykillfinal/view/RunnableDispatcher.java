package com.zalvitec.kissmarrykillfinal.view;

import android.graphics.Bitmap;
import android.view.View;

import com.zalvitec.kissmarrykillfinal.view.appAd.AppAdView;
import com.zalvitec.kissmarrykillfinal.view.dialog.ClearProgressDialog;

import java.util.Map;

import credentials.CredentialProvider;
import events.AppEvent;
import events.AppEventHandler;
import sync.SyncClient;
import tokens.TokenResult;

/**
 * Defers one of six calls; branch picks how target and argument are cast, so each constructor
 * fixes that pairing.
 */
public final class RunnableDispatcher implements Runnable {
    public final Object argument;
    public final Object target;

    public final int branch;

    public RunnableDispatcher(SyncClient.TokenListener listener, TokenResult result) {
        this.branch = 4;
        this.target = listener;
        this.argument = result;
    }

    public RunnableDispatcher(Map.Entry entry, AppEvent event) {
        this.branch = 3;
        this.target = entry;
        this.argument = event;
    }

    public RunnableDispatcher(AppAdView appAdView, Bitmap bitmap) {
        this.branch = 1;
        this.target = appAdView;
        this.argument = bitmap;
    }

    public RunnableDispatcher(AnimeListDialog animeListDialog, String str) {
        this.branch = 0;
        this.target = animeListDialog;
        this.argument = str;
    }

    public RunnableDispatcher(ClearProgressDialog clearProgressDialog, View.OnClickListener onClickListener) {
        this.branch = 2;
        this.target = clearProgressDialog;
        this.argument = onClickListener;
    }

    public RunnableDispatcher(CredentialProvider.CompletionListener listener, String str) {
        this.branch = 5;
        this.target = listener;
        this.argument = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Casts match the constructor that set branch; changing a branch number in one place only
        // causes a ClassCastException here.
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
                // Only the entry's key is used, as the event handler; its value is ignored.
                Map.Entry entry = (Map.Entry) this.target;
                AppEvent event = (AppEvent) this.argument;
                ((AppEventHandler) entry.getKey()).onEvent(event);
                return;
            case 4:
                ((SyncClient.TokenListener) this.target).onTokenChanged(((TokenResult) this.argument).token);
                return;
            // Branch 5, from the CredentialProvider constructor, is the only one that reaches
            // here.
            default:
                ((CredentialProvider.CompletionListener) this.target).onComplete((String) this.argument);
                return;
        }
    }
}
