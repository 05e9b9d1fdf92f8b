/*
 * Adapter from the Mobile Ads initialization callback to AdManager. The AdManager and Context are
 * captured when the listener is built, so onAdsInitialized receives the context current at
 * registration rather than one looked up at completion.
 */
package com.zalvitec.kissmarrykillfinal.manager.ad;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Passes the status from the config callback on to AdManager.onAdsInitialized, together with the
 * stored context.
 */
public final class AdManagerConfigListener implements OnInitializationCompleteListener {

    public final AdManager adManager;

    public final Context context;

    public AdManagerConfigListener(AdManager adManager, Context context) {
        this.adManager = adManager;
        this.context = context;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        AdManager.onAdsInitialized(adManager, context, status);
    }
}
