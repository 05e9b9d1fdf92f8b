/*
 * Receives ad listener calls arriving over a binder and forwards them to the AdEventListener held
 * by the concrete AdListenerWrapper. dispatchTransaction picks the event from the transaction code
 * and reads any arguments. It calls the listener if one is set and then writes an empty success
 * reply.
 */
package ads.client;

import android.os.Parcel;

import adtypes.AdEventListener;
import ads.overlay.BinderStub;
import ads.overlay.ParcelUtils;

public abstract class AdListenerStub extends BinderStub implements AdListener {
    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply, int flags) {
        switch (code) {
            case 1:
                // This cast, like the one in every branch that reaches the listener, requires the
                // running object to be an AdListenerWrapper.
                AdEventListener closedListener = ((AdListenerWrapper) this).listener;
                if (closedListener != null) {
                    closedListener.onAdClosed();
                    break;
                }
                break;
            case 2:
                // Code 2 reads its int argument and drops it, then checks that the parcel has
                // nothing left; code 3 takes no action.
                parcel.readInt();
                ParcelUtils.enforceNoDataAvail(parcel);
                break;
            case 3:
                break;
            case 4:
                AdEventListener loadedListener = ((AdListenerWrapper) this).listener;
                if (loadedListener != null) {
                    loadedListener.onAdLoaded();
                    break;
                }
                break;
            case 5:
                AdEventListener openedListener = ((AdListenerWrapper) this).listener;
                if (openedListener != null) {
                    openedListener.onAdOpened();
                    break;
                }
                break;
            case 6:
                AdEventListener clickedListener = ((AdListenerWrapper) this).listener;
                if (clickedListener != null) {
                    clickedListener.onAdClicked();
                    break;
                }
                break;
            case 7:
                AdEventListener impressionListener = ((AdListenerWrapper) this).listener;
                if (impressionListener != null) {
                    impressionListener.onAdImpression();
                    break;
                }
                break;
            case 8:
                AdErrorParcel errorParcel = (AdErrorParcel) ParcelUtils.readTyped(parcel, AdErrorParcel.CREATOR);
                ParcelUtils.enforceNoDataAvail(parcel);
                AdEventListener failedListener = ((AdListenerWrapper) this).listener;
                if (failedListener != null) {
                    // The error parcel becomes a LoadAdError, which also resolves the response
                    // info binder it carries.
                    failedListener.onAdFailedToLoad(errorParcel.toLoadAdError());
                    break;
                }
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }

    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }
}
