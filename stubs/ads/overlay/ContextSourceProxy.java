// Stand-in for the ads SDK's INativeCustomTemplateAd binder proxy (compile-only).
package ads.overlay;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

public class ContextSourceProxy extends ProxyBase implements ContextSource {
    public ContextSourceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public boolean setWebView(IObjectWrapper webView) {
        return false;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public IObjectWrapper getContextWrapper() {
        return null;
    }
}
