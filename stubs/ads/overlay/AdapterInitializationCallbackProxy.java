// Stand-in for the ads SDK's IAdapterInitializationCallback binder proxy (compile-only).
package ads.overlay;

import android.os.IBinder;

public class AdapterInitializationCallbackProxy extends ProxyBase implements AdapterInitializationCallback {
    public AdapterInitializationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
    }
}
