// Stand-in for the ads SDK's IMediationRewardedVideoAdListener (compile-only; its proxy is
// MediationBannerListenerProxy).
package ads.overlay;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdapterEventListener {
    void onAdapterReady(IObjectWrapper adapter);
    void onAdLoaded(IObjectWrapper adapter);
    void onAdOpened(IObjectWrapper adapter);
    void onAdClosed(IObjectWrapper adapter);
    void onAdClicked(IObjectWrapper adapter);
    void onAdFailedToLoad(IObjectWrapper adapter, int errorCode);
}
