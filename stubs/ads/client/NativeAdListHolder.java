// Stand-in for the ads SDK's holder of an IInitializationCallback (compile-only).
package ads.client;

import ads.overlay.NativeAdListCallback;

public class NativeAdListHolder {
    public NativeAdListCallback callback;
}
