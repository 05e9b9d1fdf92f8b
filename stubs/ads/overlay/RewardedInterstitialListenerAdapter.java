// Stand-in for the ads SDK's callback that takes a rewarded interstitial loaded by an Adapter
// (compile-only).
package ads.overlay;

public class RewardedInterstitialListenerAdapter {
    public RewardedInterstitialListenerAdapter(MediationAdapterWrapper wrapper, MediationAdapterListener listener) {}
}
