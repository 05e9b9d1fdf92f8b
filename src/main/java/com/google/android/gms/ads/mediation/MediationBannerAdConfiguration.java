package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import com.google.android.gms.ads.AdSize;

@ParametersAreNonnullByDefault
public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    /**
     * The f2 argument is accepted but never passed to the superclass or stored.
     */
    public MediationBannerAdConfiguration(Context context, String s, Bundle bundle, Bundle bundle1, boolean flag, Location location, int i, int j, String s1, AdSize f2, String s2) {
        super(context, s, bundle, bundle1, flag, location, i, j, s1, s2);
    }
}
