/*
 * Sends load failures from banner, interstitial and native mediation adapters to one owner
 * listener. Each of the three onAdFailedToLoad overloads runs the same steps in order. It checks
 * that it is on the main thread, logs the error's code, message and domain, and converts the
 * AdError to a parcel for the owner. A RemoteException from the owner is logged as a warning and
 * not propagated, so the adapter never sees it.
 */
package ads.overlay;

import android.os.RemoteException;

import formats.CustomTemplateAd;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.AdError;
import nativead.NativeAdMapper;
import mediation.BannerLoadListener;
import mediation.InterstitialLoadListener;
import mediation.NativeLoadListener;

public final class MediationFailureForwarder
        implements BannerLoadListener, InterstitialLoadListener, NativeLoadListener {
    public CustomTemplateAd adListener;
    public NativeAdMapper eventListener;
    /**
     * Set once in the constructor; failures of every ad format go to this single listener.
     */
    public final MediationAdapterListener owner;

    @Override
    public final void onAdFailedToLoad(MediationBannerAdapter mediationBannerAdapter, AdError adError) {
        // checkMainThread throws IllegalStateException off the main thread, so a call from a
        // background thread fails before anything is logged or forwarded.
        com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdFailedToLoad with error. ErrorCode: " + adError.getCode() + ". ErrorMessage: " + adError.getMessage() + ". ErrorDomain: " + adError.getDomain());
        try {
            // toParcel turns the AdError into the parcel form that the remote owner method takes.
            this.owner.onAdFailedToLoadWithAdError(adError.toParcel());
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToLoad(MediationInterstitialAdapter mediationInterstitialAdapter, AdError adError) {
        // Same steps as the banner overload; only the adapter type differs.
        com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdFailedToLoad with error. ErrorCode: " + adError.getCode() + ". ErrorMessage: " + adError.getMessage() + ". ErrorDomain: " + adError.getDomain());
        try {
            this.owner.onAdFailedToLoadWithAdError(adError.toParcel());
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToLoad(MediationNativeAdapter mediationNativeAdapter, AdError adError) {
        com.google.android.gms.common.internal.Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        AdLog.info("Adapter called onAdFailedToLoad with error. ErrorCode: " + adError.getCode() + ". ErrorMessage: " + adError.getMessage() + ". ErrorDomain: " + adError.getDomain());
        try {
            this.owner.onAdFailedToLoadWithAdError(adError.toParcel());
        } catch (RemoteException e) {
            AdLog.warn("#007 Could not call remote method.", e);
        }
    }

    public MediationFailureForwarder(MediationAdapterListener mediationAdapterListener) {
        this.owner = mediationAdapterListener;
    }
}
