// Stand-in for the Mobile Ads SDK's MediationNativeAdapter (compile-only).
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.os.Bundle;

import mediation.AdRequestInfo;
import mediation.NativeLoadListener;

public interface MediationNativeAdapter {
    void requestNativeAd(Context context, NativeLoadListener listener, Bundle serverParameters, AdRequestInfo mediationAdRequest, Bundle mediationExtras);
}
