// Stand-in for the Mobile Ads SDK's MediationInterstitialListener (compile-only).
package mediation;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;

public interface InterstitialLoadListener {
    void onAdFailedToLoad(MediationInterstitialAdapter adapter, com.google.android.gms.ads.AdError error);
}
