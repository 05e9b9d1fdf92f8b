/*
 * Carries an ad error across a binder as a safe parcel and turns it into the public AdError or
 * LoadAdError types. It holds a code, message, domain, an optional nested cause of the same type
 * and an optional binder for response info. Both conversions keep only one level of cause. Only
 * toLoadAdError resolves the binder into a ResponseInfo. writeToParcel emits the fields as ids 1
 * to 5.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class AdErrorParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AdErrorParcel> CREATOR = new AdErrorParcelCreator();
    public final int code;
    public final String message;
    public final String domain;
    public AdErrorParcel cause;
    public IBinder responseInfo;

    public AdErrorParcel(int code, String message, String domain, AdErrorParcel cause, IBinder responseInfo) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfo = responseInfo;
    }

    public final com.google.android.gms.ads.AdError toAdError() {
        com.google.android.gms.ads.AdError causeError;
        // The cause is rebuilt from its code, message and domain only, so any cause nested inside
        // it is dropped; a null cause gives an AdError without one.
        if (this.cause == null) {
            causeError = null;
        } else {
            causeError = new com.google.android.gms.ads.AdError(this.cause.code, this.cause.message, this.cause.domain);
        }
        return new com.google.android.gms.ads.AdError(this.code, this.message, this.domain, causeError);
    }

    public final com.google.android.gms.ads.LoadAdError toLoadAdError() {
        com.google.android.gms.ads.AdError causeError;
        ResponseInfoService infoService;
        adtypes.ResponseInfo info = null;
        if (this.cause == null) {
            causeError = null;
        } else {
            causeError = new com.google.android.gms.ads.AdError(this.cause.code, this.cause.message, this.cause.domain);
        }
        IBinder iBinder = this.responseInfo;
        if (iBinder == null) {
            infoService = null;
        } else {
            // An object in the same process answers queryLocalInterface with itself and is used
            // directly; otherwise the binder is wrapped in a proxy that sends calls across it.
            // With no binder at all the LoadAdError gets a null ResponseInfo.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            if (queryLocalInterface instanceof ResponseInfoService) {
                infoService = (ResponseInfoService) queryLocalInterface;
            } else {
                infoService = new ResponseInfoServiceProxy(iBinder);
            }
        }
        if (infoService != null) {
            info = new adtypes.ResponseInfo(infoService);
        }
        return new com.google.android.gms.ads.LoadAdError(this.code, this.message, this.domain, causeError, info);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Field 1, the code, is written by hand as a fixed header int followed by the value, while
        // fields 2 to 5 go through the SafeParcelWriter helpers.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        int codeValue = this.code;
        parcel.writeInt(262145);
        parcel.writeInt(codeValue);
        // Passing false means a null message, domain, cause or binder writes no field at all, so a
        // reader leaves it at its default; the flags argument i is handed on to the nested cause.
        SafeParcelWriter.writeString(parcel, 2, this.message, false);
        SafeParcelWriter.writeString(parcel, 3, this.domain, false);
        SafeParcelWriter.writeParcelable(parcel, 4, this.cause, i, false);
        SafeParcelWriter.writeIBinder(parcel, 5, this.responseInfo, false);
        // finishObjectHeader goes back to the start position and fills in the object's total
        // length, so it must come after every field is written.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
