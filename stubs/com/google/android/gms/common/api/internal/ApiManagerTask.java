// Stand-in for Play services' API-manager task run by TaskRunnable (compile-only).
package com.google.android.gms.common.api.internal;

public class ApiManagerTask {
    public void run() {
    }
}
