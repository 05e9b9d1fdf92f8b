// Stand-in for the Mobile Ads SDK's settings singleton behind MobileAds.initialize: no ad service
// here; a start completes on the main thread and hands every waiting listener an
// InitializationStatus.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.client.MobileAdsSettingManager;
import ads.client.MobileAdsSettingsProxy;

public class MobileAdsSettings {
    private static MobileAdsSettings instance;

    /** Listeners waiting for the start. */
    public final List<y2.c_2> waitingListeners = new ArrayList<>();
    /** Lock for the start. */
    public final Object lock = new Object();
    public MobileAdsSettingManager settingManager;
    /** Start in progress. */
    public boolean initializing;
    /** Started. */
    public boolean initialized;
    public y2.b_2 initializationStatus;

    public static synchronized MobileAdsSettings getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettings();
        }
        return instance;
    }

    public y2.b_2 getInitializationStatus() {
        return initializationStatus;
    }

    public void startInitialization(Context context, String appId, y2.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<y2.c_2> waiting;
            synchronized (lock) {
                initializing = false;
                initialized = true;
                initializationStatus = new y2.b_2();
                waiting = new ArrayList<>(waitingListeners);
                waitingListeners.clear();
            }
            for (y2.c_2 waitingListener : waiting) {
                waitingListener.a(initializationStatus);
            }
        });
    }

    /** Sets up the settings manager; with no ad service, the proxy stands over no remote binder. */
    public void ensureSettingManager(Context context) throws RemoteException {
        if (settingManager == null) {
            settingManager = new MobileAdsSettingsProxy(null);
        }
    }
}
