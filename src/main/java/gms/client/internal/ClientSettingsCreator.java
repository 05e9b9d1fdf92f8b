/*
 * Rebuilds a ClientSettings from a SafeParcel. It validates the object header to get the end
 * offset, then reads field headers one at a time until that offset. Each field is dispatched on
 * its id, and ids it does not know are skipped.
 */
package gms.client.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientSettingsCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // These defaults stay in place when a field is absent from the parcel.
        boolean primaryFlag = false;
        boolean secondaryFlag = false;
        int limit = 0;
        int[] primaryIds = null;
        int[] secondaryIds = null;
        ConnectionConfig config = null;

        while (in.dataPosition() < end) {
            int header = in.readInt();
            // Casting to char keeps the low 16 bits of the header, which hold the field id.
            switch ((char) header) {
                case 1 -> config = SafeParcelReader.createParcelable(in, header, ConnectionConfig.CREATOR);
                case 2 -> primaryFlag = SafeParcelReader.readBoolean(in, header);
                case 3 -> secondaryFlag = SafeParcelReader.readBoolean(in, header);
                case 4 -> primaryIds = SafeParcelReader.createIntArray(in, header);
                case 5 -> limit = SafeParcelReader.readInt(in, header);
                case 6 -> secondaryIds = SafeParcelReader.createIntArray(in, header);
                default -> SafeParcelReader.skipUnknownField(in, header);
            }
        }

        // Fails unless reading stopped exactly at the declared end of the object.
        SafeParcelReader.ensureAtEnd(in, end);
        return new ClientSettings(config, primaryFlag, secondaryFlag, primaryIds, limit, secondaryIds);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ClientSettings[size];
    }
}
