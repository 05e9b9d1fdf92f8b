// Stand-in for the Mobile Ads SDK's MediationBannerListener (compile-only).
package mediation;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

public interface BannerLoadListener {
    void onAdFailedToLoad(MediationBannerAdapter adapter, u2.a_2 error);
}
