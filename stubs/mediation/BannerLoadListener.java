// Stand-in for the Mobile Ads SDK's MediationBannerListener (compile-only).
package mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

public interface BannerLoadListener {
    void onAdFailedToLoad(MediationBannerAdapter adapter, com.google.android.gms.ads.AdError error);
}
