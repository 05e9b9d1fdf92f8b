// Stand-in for the ads SDK's mediation adapter wrapper behind MediationAdapterStub (compile-only).
package ads.overlay;

import android.os.Bundle;

import com.google.android.gms.dynamic.IObjectWrapper;

import ads.client.AdRequestParcel;
import ads.client.AdSizeParcel;

public class MediationAdapterWrapper extends MediationAdapterStub {
    public Object adapter;
    public IObjectWrapper wrappedContext;
    public AdapterEventListener bannerListener;
    public MediationFailureForwarder forwarder;
    public String customData;
    public void loadBannerAd(IObjectWrapper context, AdSizeParcel adSize, AdRequestParcel request, String serverParameters, String secondString, MediationAdapterListener listener) {}
    public void loadInterstitialAd(IObjectWrapper context, AdRequestParcel request, String serverParameters, String secondString, MediationAdapterListener listener) {}
    public void showInterstitial() {}
    public void loadAd(AdRequestParcel request, String serverParameters, String secondString) {}
    public void loadRewardedAd(IObjectWrapper context, AdRequestParcel request, String serverParameters, MediationAdapterListener listener) {}

    public Bundle buildServerParameters(String serverParameters, AdRequestParcel request, String secondString) {
        return null;
    }

    public Bundle buildCustomTargeting(AdRequestParcel request) {
        return null;
    }

    public static boolean isTesting(AdRequestParcel request) {
        return false;
    }
}
