/*
 * Loads and shows interstitial ads, with personalization set by the user's consent and display
 * paced by a call counter. init(Context) reads the pacing values from server parameters and starts
 * the mobile ads runtime with an AdManagerConfigListener. onAdsInitialized hands over to initForm,
 * which gets the consent status, directly or through the consent form, and then calls
 * init(Context, boolean) to load the first ad. show picks the video ad, the interstitial or
 * nothing on each call; after a dismissal the interstitial reloads itself. One shared instance
 * holds the counters, the loaded ad and the current close listener.
 */
package com.zalvitec.kissmarrykillfinal.manager.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;
import com.zalvitec.kissmarrykillfinal.tool.FirebaseReporter;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.internal.client.ClientSingleton;
import com.google.android.gms.ads.internal.client.MobileAdsSettings;

import java.net.MalformedURLException;
import java.net.URL;

import ads.overlay.AdExecutors;
import ads.overlay.AdLog;
import ads.overlay.ServerFlags;
import ads.overlay.InitFlags;
import ads.overlay.AdapterCreatorImpl;

import ads.client.InitializeRunnable;
import ads.client.InitializationCallbackImpl;

public class AdManager {
    /**
     * Created lazily by getInstance, so every caller shares the same counters and loaded ad.
     */
    private static AdManager instance;
    private final long FIRST_AD_FREQUENCY = 9999;
    private final long AD_FREQUENCY = 15;
    /**
     * Threshold for the first ad only; it is set to Long.MAX_VALUE once any ad is shown, so after
     * that only adFrequency paces ads.
     */
    private long firstAdFrequency = FIRST_AD_FREQUENCY;
    private long adFrequency = AD_FREQUENCY;
    /**
     * Counts non-adFree show calls since the last ad was shown, including calls where no ad was
     * ready.
     */
    private long adCounter = 0;
    private long adOpenedCounter = 0;
    private boolean isPersonalized = true;
    /**
     * Null means no interstitial is ready; it is cleared on load failure, on show failure and on
     * dismissal, so a shown ad is never shown twice.
     */
    private InterstitialAd mInterstitialAd;
    private String adUnitId = null;
    /**
     * Replaced on every show call; the full-screen callbacks call it, so it always refers to the
     * caller of the most recent show.
     */
    private AdManager.AdClosedListener mListener;


    /**
     * Kept in a field so onConsentFormLoaded can reach the form that showForm built.
     */
    private ConsentForm form;

    public interface OnConsentUpdatedListener {
        void onConsentUpdated(boolean isPersonalized);
        void onConsentError();
    }

    public interface AdClosedListener {
        void onAdClosed();
    }

    private AdManager() {
        this.mInterstitialAd = null;
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    /**
     * Static entry point to the private handler; the initialization status is not used.
     */
    public static void onAdsInitialized(AdManager manager, Context context, InitializationStatus status) {
        manager.handleAdsInitialized(context, status);
    }

    private void handleAdsInitialized(Context context, InitializationStatus status) {
        initForm(context);
    }


    private AdRequest getAdRequest() {
        if (this.isPersonalized) {
            return new AdRequest(new AdRequest.Builder());
        } else {
            // "npa" = "1" requests non-personalized ads
            Bundle extras = new Bundle();
            extras.putString("npa","1");
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            return new AdRequest(builder);
        }
    }

    public void init(Context context) {
        // Server values replace the defaults of 15 and 9999, so show calls made before init use
        // those defaults.
        adFrequency = GetServerParameter.getLong("adFrequency");
        firstAdFrequency = GetServerParameter.getLong("firstAdFrequency");
        // Starts the Mobile Ads SDK; the listener requests consent info once it has started
        AdManagerConfigListener listener = new AdManagerConfigListener(this, context);
        MobileAdsSettings settings = MobileAdsSettings.getInstance();
        // Three states under the lock: startup already running queues the listener, finished
        // startup calls it at once with the stored status, and otherwise this call marks startup
        // as running and performs it.
        synchronized (settings.lock) {
            if (settings.initializing) {
                MobileAdsSettings.getInstance().waitingListeners.add(listener);
            } else if (settings.initialized) {
                listener.onInitializationComplete(settings.getInitializationStatus());
            } else {
                settings.initializing = true;
                MobileAdsSettings.getInstance().waitingListeners.add(listener);
                // The context is checked only on the path that starts initialization.
                if (context == null) {
                    throw new IllegalArgumentException("Context cannot be null.");
                }
                try {
                    settings.ensureSettingManager(context);
                    settings.settingManager.addInitializationCallback(new InitializationCallbackImpl(settings));
                    settings.settingManager.setAdapterCreator(new AdapterCreatorImpl());
                } catch (RemoteException e) {
                    // A failed setting manager is only logged; startup continues with the server
                    // flags and the start itself.
                    AdLog.error("MobileAdsSettingManager initialization failed", e);
                }
                ServerFlags.initialize(context);
                // Each background path hands startup to an InitializeRunnable and returns, so the
                // calling-thread start below runs only when neither flag pair is on.
                if ((Boolean) InitFlags.initOnBackgroundThread.getValue()) {
                    if ((Boolean) ClientSingleton.instance.flagReader.read(ServerFlags.backgroundInitEnabled)) {
                        AdLog.info("Initializing on bg thread");
                        AdExecutors.threadPool.execute(new InitializeRunnable(settings, context, listener, 0));
                        return;
                    }
                }
                if ((Boolean) InitFlags.initOnSingleBackgroundThread.getValue()) {
                    if ((Boolean) ClientSingleton.instance.flagReader.read(ServerFlags.backgroundInitEnabled)) {
                        AdExecutors.singleThread.execute(new InitializeRunnable(settings, context, listener, 1));
                        return;
                    }
                }
                AdLog.info("Initializing on calling thread");
                settings.startInitialization(context, null, listener);
            }
        }
    }

    /**
     * Every consent outcome ends here: it records personalization, drops any loaded ad and starts
     * a fresh load with the matching request.
     */
    public void init(Context context, boolean isPersonalized) {
        this.isPersonalized = isPersonalized;
        this.adUnitId = "ca-app-pub-0000000000000000/0000000000";
        this.mInterstitialAd = null;
        this.load(context);
    }

    public void initForm(Context context) {

        String[] publisherIds = { "pub-0000000000000000" };
        ConsentInformation.getInstance(context).requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // A request location known to be outside the EEA loads personalized ads without
                // looking at the consent status.
                if (!ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown()) {
                    init(context, true);
                    return;
                }

                if (consentStatus == ConsentStatus.PERSONALIZED) {
                    init(context, true);
                }
                else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                    init(context, false);
                }
                else {
                    // Any status other than PERSONALIZED or NON_PERSONALIZED asks the user through
                    // the form.
                    showForm(context, new OnConsentUpdatedListener() {
                        @Override
                        public void onConsentUpdated(boolean isPersonalized) {
                            init(context, isPersonalized);
                        }

                        @Override
                        public void onConsentError() {
                            init(context, false);
                        }
                    });
                }
            }

            // Without consent info, non-personalized ads are loaded, as after a form error.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                init(context, false);
            }
        });
    }

    private boolean isLoaded() {
        return this.mInterstitialAd != null;
    }

    /**
     * Within this class, a failed load is not retried; the next load comes from init or from a
     * dismissal. On success, the full-screen callback is attached before the ad can be shown.
     */
    public void load(Context context){
        FirebaseReporter.userStartLoadIntAd(context);
        InterstitialAd.load(context, this.adUnitId, this.getAdRequest(),new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                AdManager.this.mInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                FirebaseReporter.userCompleteLoadIntAd(context);
                AdManager.this.mInterstitialAd = interstitialAd;
                AdManager.this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        super.onAdFailedToShowFullScreenContent(adError);
                        FirebaseReporter.userGetAdError(context,adError.getMessage(),adError.getCode());
                        AdManager.this.mInterstitialAd = null;
                        AdManager.this.mListener.onAdClosed();
                    }
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent();
                        FirebaseReporter.userCloseIntAd(context);
                        AdManager.this.mInterstitialAd = null;
                        AdManager.this.mListener.onAdClosed();
                        // Reloading right after dismissal gives the next show call a ready ad.
                        AdManager.this.load(context);
                    }
                });
            }
        });
    }

    public void show(AdClosedListener listener, Activity activity, AppVideoAdView videoAdView, boolean adFree) {
        this.mListener = listener;
        if (!adFree) {
            // The post-increment compares the old value with adFrequency and the new value with
            // firstAdFrequency. With adFrequency 15, the sixteenth call sees 15 >= 15 and shows an
            // ad. With a server firstAdFrequency of 3, the fourth call fails the first test (3 >=
            // 15) but the counter becomes 4 and 4 > 3 passes. Because the counter keeps rising
            // when no ad is ready, every later call retries.
            if ((this.adCounter++ >= this.adFrequency) || (this.adCounter > this.firstAdFrequency)) {
                // The video ad takes precedence when enabled, under its own cap and ready; the
                // interstitial is the fallback.
                if (videoAdView.isEnable() && videoAdView.notShownEnough() && videoAdView.isReady()) {
                    videoAdView.show(listener);
                    this.adCounter = 0;
                    this.firstAdFrequency = Long.MAX_VALUE;
                    adOpenedCounter++;
                    return;
                }
                if (isLoaded()) {
                    this.mInterstitialAd.show(activity);
                    this.adCounter = 0;
                    this.firstAdFrequency = Long.MAX_VALUE;
                    adOpenedCounter++;
                    return;
                }
            }
        }
        // Reached when adFree is set, the threshold is not met, or no ad was ready; the caller is
        // released at once.
        this.mListener.onAdClosed();
    }

    public void showForm(Context context, final OnConsentUpdatedListener onConsentUpdatedListener) {
        URL privacyUrl = null;
        try {
            // A malformed URL is only printed, and the form is then built with a null privacy URL.
            privacyUrl = new URL("https://policy.example/privacy-policy");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        ConsentForm.Builder builder = new ConsentForm.Builder(context, privacyUrl);
        builder.withListener(new ConsentFormListener() {
            @Override
            public void onConsentFormLoaded() {
                // The form is shown as soon as it finishes loading; form is assigned before load
                // is called.
                form.show();
            }

            @Override
            public void onConsentFormOpened() {

            }

            @Override
            public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                // Other statuses do not call the listener, so init is not called and no
                // interstitial is loaded from this consent pass.
                if (consentStatus == ConsentStatus.PERSONALIZED) {
                    onConsentUpdatedListener.onConsentUpdated(true);
                }
                else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                    onConsentUpdatedListener.onConsentUpdated(false);
                }
            }

            @Override
            public void onConsentFormError(String errorDescription) {
                onConsentUpdatedListener.onConsentError();
            }
        });
        builder.withPersonalizedAdsOption();
        builder.withNonPersonalizedAdsOption();
        this.form = new ConsentForm(builder, null);
        this.form.load();

    }
}
