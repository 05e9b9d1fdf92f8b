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

public class b_2 {
    private static b_2 instance;

    /** Listeners waiting for the start. */
    public final List<y2.c_2> a = new ArrayList<>();
    /** Lock for the start. */
    public final Object b = new Object();
    public MobileAdsSettingManager c;
    /** Start in progress. */
    public boolean d;
    /** Started. */
    public boolean e;
    public y2.b_2 g;

    public static synchronized b_2 c() {
        if (instance == null) {
            instance = new b_2();
        }
        return instance;
    }

    public y2.b_2 b() {
        return g;
    }

    public void e(Context context, String appId, y2.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            List<y2.c_2> waiting;
            synchronized (b) {
                d = false;
                e = true;
                g = new y2.b_2();
                waiting = new ArrayList<>(a);
                a.clear();
            }
            for (y2.c_2 waitingListener : waiting) {
                waitingListener.a(g);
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
