/*
 * Builds a TelemetryData from a SafeParcel that holds a version int in field 1 and a typed list of
 * ServiceInfo in field 2.
 */
package gms.client.internal;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

public final class ServiceListCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        ArrayList services = null;
        // If field 2 is absent, the list passed on is null; a missing version becomes 0.
        int version = 0;

        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch ((char) header) {
                case 1 -> version = SafeParcelReader.readInt(in, header);
                case 2 -> services = SafeParcelReader.createTypedList(in, header, ServiceInfo.CREATOR);
                // Any other field id is skipped, so unknown fields do not break parsing.
                default -> SafeParcelReader.skipUnknownField(in, header);
            }
        }

        SafeParcelReader.ensureAtEnd(in, end);
        return new com.google.android.gms.common.internal.TelemetryData(version, services);
    }

    @Override
    public final Object[] newArray(int size) {
        return new com.google.android.gms.common.internal.TelemetryData[size];
    }
}
