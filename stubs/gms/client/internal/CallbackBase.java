// Stand-in for Play services' IGmsCallbacks stub base (compile-only).
package gms.client.internal;

import android.os.Bundle;
import android.os.IBinder;

public abstract class CallbackBase {
    public abstract void postInitComplete(int statusCode, IBinder binder, Bundle config);
}
