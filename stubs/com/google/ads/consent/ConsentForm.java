// Stand-in for the Consent SDK's ConsentForm and its Builder: no form page here; the form loads,
// and shown, closes with the non-personalized choice, each on the main thread.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class ConsentForm {
    private final ConsentFormListener listener;

    public ConsentForm(Builder builder, Object unused) {
        this.listener = builder.listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormLoaded());
    }

    public void show() {
        // Shows no form; at once reports NON_PERSONALIZED, not the user's choice.
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormClosed(ConsentStatus.NON_PERSONALIZED, false));
    }

    public static class Builder {
        private ConsentFormListener listener;
        public Builder(Context context, URL privacyUrl) {}

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            return this;
        }
    }
}
