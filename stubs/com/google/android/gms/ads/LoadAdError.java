// Stand-in for the Mobile Ads SDK's LoadAdError.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain, AdError cause, adtypes.ResponseInfo responseInfo) {
        super(code, message, domain, cause);
    }
}
