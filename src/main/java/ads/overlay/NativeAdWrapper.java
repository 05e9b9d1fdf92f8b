package ads.overlay;

import adapter.AdEventListener;

/**
 * Holds the listener it was created for.
 */
public final class NativeAdWrapper extends AdListenerStub
{
    public final AdEventListener wrappedAd;

    public NativeAdWrapper(AdEventListener ad)
    {
        this.wrappedAd = ad;
    }
}
