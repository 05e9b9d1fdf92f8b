/*
 * Rebuilds a VersionInfo from a safe parcel. It reads field headers until the object's end
 * position and dispatches on each field id, skipping any id it does not know.
 */
package ads.overlay;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VersionInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Defaults used when a field is absent: null, zero and false.
        String version = null;
        int major = 0;
        int minor = 0;
        boolean isPreview = false;
        boolean isTest = false;

        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits, the field id; the high bits hold the length
            // the read helpers use.
            char fieldId = (char) header;
            if (fieldId == 2) {
                version = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 3) {
                major = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 4) {
                minor = SafeParcelReader.readInt(parcel, header);
            } else if (fieldId == 5) {
                isPreview = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 6) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                isTest = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // ensureAtEnd throws if reading did not stop exactly at the end position given by the
        // header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new VersionInfo(version, major, minor, isPreview, isTest);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VersionInfo[size];
    }
}
