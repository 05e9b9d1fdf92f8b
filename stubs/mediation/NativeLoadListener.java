// Stand-in for the Mobile Ads SDK's MediationNativeListener (compile-only).
package mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;

public interface NativeLoadListener {
    void onAdFailedToLoad(MediationNativeAdapter adapter, com.google.android.gms.ads.AdError error);
}
