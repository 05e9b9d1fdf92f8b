// Stand-in for Play services' GmsClientSupervisor implementation (compile-only).
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Handler;

import connection.ServiceConnector;

import java.util.Map;

public class n_2 {
    public Map d;
    public Context e;
    public Handler f;
    public ServiceConnector g;
    public long i;
}
