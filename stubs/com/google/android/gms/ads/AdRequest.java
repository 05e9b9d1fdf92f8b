// Stand-in for the Mobile Ads SDK's AdRequest and its Builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public AdRequest(Builder builder) {}

    public static class Builder {
        /**
         * Extras are dropped here, unlike the Mobile Ads SDK.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }
    }
}
