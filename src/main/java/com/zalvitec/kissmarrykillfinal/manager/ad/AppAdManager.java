/*
 * Holds two AppAdView instances: load starts GetAppAdConfig with an AdMediaLoadedDispatcher, and
 * the static showAll shows both views.
 */
package com.zalvitec.kissmarrykillfinal.manager.ad;

import com.zalvitec.kissmarrykillfinal.executor.database.GetAppAdConfig;
import com.zalvitec.kissmarrykillfinal.view.appAd.AppAdView;

public class AppAdManager {
    private final AppAdView app0;
    private final AppAdView app1;

    public AppAdManager(AppAdView app0, AppAdView app1) {
        this.app0 = app0;
        this.app1 = app1;
    }

    private void show() {
        this.app0.show();
        this.app1.show();
    }

    public void load() {
        GetAppAdConfig.execute(new AdMediaLoadedDispatcher(this));
    }

    public static void showAll(AppAdManager manager) {
        manager.show();
    }
}
