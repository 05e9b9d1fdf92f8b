// Stand-in for the ads SDK's IAdLoader binder proxy (compile-only).
package ads.client;

import android.os.IBinder;

import ads.overlay.ProxyBase;

public class AdLoaderProxy extends ProxyBase implements IAdLoader {
    public AdLoaderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public void onResponse(AdRequestParcel adRequest) {}
}
