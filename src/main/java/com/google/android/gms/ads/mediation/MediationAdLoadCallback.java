/*
 * Generic ad-load callback whose single declared method, onFailure, reports a failed load as an
 * AdError.
 */
package com.google.android.gms.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.ads.AdError;

@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    public abstract void onFailure(AdError error);
}
