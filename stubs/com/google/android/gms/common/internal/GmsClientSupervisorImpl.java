// Stand-in for Play services' GmsClientSupervisor implementation (compile-only).
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Handler;

import connection.ServiceConnector;

import java.util.Map;

public class GmsClientSupervisorImpl {
    public Map connectionStatus;
    public Context applicationContext;
    public Handler handler;
    public ServiceConnector connectionTracker;
    public long bindTimeoutMillis;
}
