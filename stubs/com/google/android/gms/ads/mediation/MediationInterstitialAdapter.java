// Stand-in for the Mobile Ads SDK's MediationInterstitialAdapter (compile-only).
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdapter {}
