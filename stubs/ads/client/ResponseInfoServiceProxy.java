// Stand-in for the ads SDK's IResponseInfo binder proxy (compile-only).
package ads.client;

import android.os.IBinder;

import ads.overlay.ProxyBase;

public class ResponseInfoServiceProxy extends ProxyBase implements ResponseInfoService {
    public ResponseInfoServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }
}
