// Stand-in for Play services' BaseGmsClient post-init callback message (compile-only).
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;

public class PostInitCallbackProxy {
    public PostInitCallbackProxy(BaseGmsClient client, int statusCode, IBinder binder, Bundle config) {
    }
}
