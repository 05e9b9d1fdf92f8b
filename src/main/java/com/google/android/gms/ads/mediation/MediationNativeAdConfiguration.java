/*
 * Builds the native variant of the mediation ad configuration by forwarding the shared fields to
 * MediationAdConfiguration; it declares no fields or methods of its own.
 */
package com.google.android.gms.ads.mediation;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import javax.annotation.ParametersAreNonnullByDefault;

import ads.overlay.NativeAdOptions;

@ParametersAreNonnullByDefault
public class MediationNativeAdConfiguration extends MediationAdConfiguration {
    /**
     * maxAdContentRating and watermark are adjacent Strings here, so swapping them at a call site
     * still compiles.
     */
    public MediationNativeAdConfiguration(Context context, String bidResponse, Bundle serverParameters, Bundle mediationExtras, boolean isTesting, Location location, int taggedForChildDirectedTreatment, int taggedForUnderAgeTreatment, String maxAdContentRating, String watermark, NativeAdOptions options) {
        super(context, bidResponse, serverParameters, mediationExtras, isTesting, location, taggedForChildDirectedTreatment, taggedForUnderAgeTreatment, maxAdContentRating, watermark);
    }
}
