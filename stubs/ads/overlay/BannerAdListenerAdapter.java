// Stand-in for the ads SDK's callback that takes a native ad loaded by an Adapter (compile-only).
package ads.overlay;

public class BannerAdListenerAdapter {
    public BannerAdListenerAdapter(MediationAdapterWrapper wrapper, MediationAdapterListener listener) {}
}
