// Stand-in for the Mobile Ads SDK's settings singleton behind MobileAds.initialize (shrunk
// internal.client.b_2): no ad service here; a start completes on the main thread and hands every
// waiting listener an InitializationStatus.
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

public class b_2 {
    private static b_2 instance;

    /** Listeners waiting for the start. */
    public final List<OnInitializationCompleteListener> a = new ArrayList<>();
    /** Lock for the start. */
    public final Object b = new Object();
    public MobileAdsSettingManager c;
    /** Start in progress. */
    public boolean d;
    /** Started. */
    public boolean e;
    public InitializationStatus g;

    public static synchronized b_2 c() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public InitializationStatus b() {
        return g;
    }

    public void e(Context context, String appId, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<OnInitializationCompleteListener> waiting;
            synchronized (b) {
                d = false;
                e = true;
                g = new InitializationStatus();
                waiting = new ArrayList<>(a);
                a.clear();
            }
            for (OnInitializationCompleteListener waitingListener : waiting) {
                waitingListener.onInitializationComplete(g);
            }
        });
    }

    /** Sets up the settings manager; with no ad service, the proxy stands over no remote binder. */
    public void f(Context context) throws RemoteException {
        if (c == null) {
            c = new MobileAdsSettingsProxy(null);
        }
    }
}
