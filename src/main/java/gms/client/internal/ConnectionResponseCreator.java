/*
 * Reads a ConnectionResponse back from a SafeParcel. It loops over field headers until the
 * object's end offset, matching the ids ConnectionResponse writes: 1 extras, 2 features, 3 status,
 * 4 settings.
 */
package gms.client.internal;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResponseCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);

        Feature[] features = null;
        Bundle extras = null;
        ClientSettings settings = null;
        // Fields absent from the parcel stay null, and status stays 0.
        int status = 0;

        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 1 -> extras = SafeParcelReader.createBundle(in, header);
                case 2 -> features = SafeParcelReader.createTypedArray(in, header, Feature.CREATOR);
                case 3 -> status = SafeParcelReader.readInt(in, header);
                case 4 -> settings = SafeParcelReader.createParcelable(in, header, ClientSettings.CREATOR);
                // Unknown field ids are skipped, so a parcel with extra fields still parses.
                default -> SafeParcelReader.skipUnknownField(in, header);
            }
        }

        SafeParcelReader.ensureAtEnd(in, end);
        return new ConnectionResponse(extras, features, status, settings);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResponse[size];
    }
}
