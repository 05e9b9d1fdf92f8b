package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.overlay.NativeAdOptions;

@ParametersAreNonnullByDefault
public class MediationNativeAdConfiguration extends MediationAdConfiguration {
    /**
     * The options argument is accepted but neither stored nor forwarded to the superclass.
     */
    public MediationNativeAdConfiguration(Context context, String s, Bundle bundle, Bundle bundle1, boolean flag, Location location, int i, int j, String s1, String s2, NativeAdOptions options) {
        super(context, s, bundle, bundle1, flag, location, i, j, s1, s2);
    }
}
