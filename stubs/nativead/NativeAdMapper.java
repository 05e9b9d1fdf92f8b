// Stand-in for the Mobile Ads SDK's UnifiedNativeAdMapper (compile-only).
package nativead;

public class NativeAdMapper {}
