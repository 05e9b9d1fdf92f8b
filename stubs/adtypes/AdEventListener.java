// Stand-in for the Mobile Ads SDK's AdListener (compile-only).
package adtypes;

public interface AdEventListener {
    void onAdClosed();
    void onAdLoaded();
    void onAdOpened();
    void onAdClicked();
    void onAdImpression();
    void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError);
}
