// Stand-in for the Mobile Ads SDK's UnifiedNativeAdMapper (compile-only; also named
// events.MediationEventListener and adapter.AdEventListener).
package nativead;

public class NativeAdMapper {}
