package com.zalvitec.kissmarrykillfinal.manager.ad;

import android.content.Context;

import y2.b_2;

/**
 * Passes the status from the config callback on to AdManager.onAdsInitialized, together with the
 * stored context.
 */
public final class AdManagerConfigListener implements y2.c_2 {

    public final AdManager adManager;

    public final Context context;

    public AdManagerConfigListener(AdManager adManager, Context context) {
        this.adManager = adManager;
        this.context = context;
    }

    @Override
    public final void a(b_2 status) {
        AdManager.onAdsInitialized(adManager, context, status);
    }
}
