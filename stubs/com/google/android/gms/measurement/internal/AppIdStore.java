// Stand-in for Firebase Analytics' app-id store (compile-only).
package com.google.android.gms.measurement.internal;

public class AppIdStore {
    public String appId;

    public String getAppId() {
        return null;
    }

    public void onAppIdChanged() {
    }
}
