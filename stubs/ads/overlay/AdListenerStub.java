// Stand-in for the ads SDK's IUnifiedNativeAdMapper binder stub base (compile-only; not the
// ads.client.AdListenerStub of the checkout).
package ads.overlay;

public abstract class AdListenerStub extends BinderStub {
    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }
}
