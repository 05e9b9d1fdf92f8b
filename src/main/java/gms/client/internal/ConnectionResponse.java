/*
 * Parcelable reply carrying extras, a feature array, a status code and client settings. It is
 * written as a SafeParcel with field ids 1 to 4, in the order ConnectionResponseCreator reads them
 * back.
 */
package gms.client.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ConnectionResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionResponse> CREATOR = new ConnectionResponseCreator();
    public Bundle extras;
    public Feature[] features;
    public int status;
    public ClientSettings settings;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        // Passing false leaves a null field out of the parcel instead of writing a null marker, so
        // the reader keeps its default for it.
        SafeParcelWriter.writeBundle(out, 1, this.extras, false);
        SafeParcelWriter.writeTypedArray(out, 2, this.features, flags, false);
        int status = this.status;
        // Inline field header: size 4 in the high half, field id 3 in the low half.
        out.writeInt(262147);
        out.writeInt(status);
        SafeParcelWriter.writeParcelable(out, 4, this.settings, flags, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }

    /**
     * The no-argument constructor leaves every field null or zero.
     */
    public ConnectionResponse() {
    }

    public ConnectionResponse(Bundle extras, Feature[] features, int status, ClientSettings settings) {
        this.extras = extras;
        this.features = features;
        this.status = status;
        this.settings = settings;
    }
}
