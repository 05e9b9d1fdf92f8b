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

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAdsSettings {
    private static MobileAdsSettings instance;

    /** Listeners waiting for the start. */
    public final List<OnInitializationCompleteListener> waitingListeners = new ArrayList<>();
    /** Lock for the start. */
    public final Object lock = new Object();
    public MobileAdsSettingManager settingManager;
    /** Start in progress. */
    public boolean initializing;
    /** Started. */
    public boolean initialized;
    public InitializationStatus initializationStatus;

    public static synchronized MobileAdsSettings getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettings();
        }
        return instance;
    }

    public InitializationStatus getInitializationStatus() {
        return initializationStatus;
    }

    /**
     * Ignores listener and appId; only listeners already waiting are told, whereas the SDK's start
     * also calls the given listener.
     */
    public void startInitialization(Context context, String appId, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<OnInitializationCompleteListener> waiting;
            synchronized (lock) {
                initializing = false;
                initialized = true;
                initializationStatus = new InitializationStatus();
                waiting = new ArrayList<>(waitingListeners);
                waitingListeners.clear();
            }
            for (OnInitializationCompleteListener waitingListener : waiting) {
                waitingListener.onInitializationComplete(initializationStatus);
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
