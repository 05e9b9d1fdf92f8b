/*
 * Holds one NativeAdMapper in an AdListenerStub subclass that adds no behavior.
 */
package ads.overlay;

import nativead.NativeAdMapper;

public final class NativeAdWrapper extends AdListenerStub
{
    public final NativeAdMapper wrappedAd;

    public NativeAdWrapper(NativeAdMapper ad)
    {
        this.wrappedAd = ad;
    }
}
