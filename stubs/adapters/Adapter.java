// Stand-in for the Mobile Ads SDK's mediation Adapter base class (compile-only).
package adapters;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationRewardedAdConfiguration;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;
import com.google.android.gms.ads.mediation.MediationNativeAdConfiguration;

import java.util.List;

import ads.overlay.BannerAdListenerAdapter;
import ads.overlay.InterscrollerListenerAdapter;
import ads.overlay.RewardedInterstitialListenerAdapter;
import configuration.MediationConfiguration;
import initialization.InitializationCompleteForwarder;

public abstract class Adapter {
    public void initialize(Context context, InitializationCompleteForwarder callback, List<MediationConfiguration> configurations) {}
    public void loadNativeAd(MediationNativeAdConfiguration configuration, BannerAdListenerAdapter callback) {}
    public void loadRewardedInterstitialAd(MediationRewardedAdConfiguration configuration, RewardedInterstitialListenerAdapter callback) {}
    public void loadInterscrollerAd(MediationBannerAdConfiguration configuration, InterscrollerListenerAdapter callback) {}

    /**
     * Returns null here; the SDK's Adapter declares this abstract.
     */
    public Object getVersionInfo() {
        return null;
    }

    public Object getSDKVersionInfo() {
        return null;
    }
}
