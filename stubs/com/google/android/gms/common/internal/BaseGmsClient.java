// Stand-in for Play services' BaseGmsClient (compile-only).
package com.google.android.gms.common.internal;

import android.os.Handler;

import java.util.List;

public class BaseGmsClient {
    public Handler handler;
    public List listenerHolders;
}
