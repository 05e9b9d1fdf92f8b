package com.google.android.gms.ads.mediation;

import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    /**
     * Called with the failure; parameters are non-null by default here.
     */
    public abstract void onFailure(u2.a_2 error);
}
