// Stand-in for the Mobile Ads SDK's InterstitialAdLoadCallback (shrunk b3.b_2).
package b3;

public abstract class b_2 {
    public void onAdLoaded(a_2 interstitialAd) {}
    public void onAdFailedToLoad(u2.k_2 loadAdError) {}
}
