// Stand-in for the Mobile Ads SDK's initialization callback handed to the settings manager (shrunk
// ads.client.s1_2; compile-only: the settings stand-in completes the start itself).
package ads.client;

import android.os.IBinder;

import com.google.android.gms.ads.internal.client.MobileAdsSettings;

import java.util.List;

import ads.overlay.NativeAdListCallback;

public class s1_2 implements NativeAdListCallback {
    public s1_2(MobileAdsSettings settings) {}
    @Override
    public void onNativeAdsLoaded(List nativeAds) {}

    @Override
    public IBinder asBinder() {
        return null;
    }
}
