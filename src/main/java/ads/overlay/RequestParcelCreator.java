/*
 * Rebuilds a NamedBundle from a safe-parcel stream. It reads field headers until the object's end
 * position, taking field 1 as the name and field 2 as the bundle.
 */
package ads.overlay;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RequestParcelCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        Bundle bundle = null;

        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();

            // The char cast keeps the low 16 bits of the header, where the field id sits. Unknown
            // ids are skipped rather than rejected. A field that never appears leaves its value
            // null.
            switch ((char) readInt) {
                case 1:
                    name = SafeParcelReader.createString(parcel, readInt);
                    break;

                case 2:
                    bundle = SafeParcelReader.createBundle(parcel, readInt);
                    break;

                default:
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }

        // The stream must stop exactly at the end read from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);

        return new NamedBundle(name, bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NamedBundle[size];
    }
}
