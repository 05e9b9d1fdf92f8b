// Stand-in for the Mobile Ads SDK's MediationBannerAdapter (compile-only).
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationBannerAdapter {
    View getBannerView();
}
