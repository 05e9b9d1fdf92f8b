package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RequestInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Reads fields by id until the end offset found in the object header. The order of fields
        // in the parcel does not matter. Ids that are absent keep their default of 0, false or
        // null.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long j = 0;
        Bundle bundle = null;
        SearchRequestParcel searchRequest = null;
        Location location = null;
        Bundle bundle2 = null;
        Bundle bundle3 = null;
        String str = null;
        String str2 = null;
        ParcelablePair parcelablePair = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        ArrayList arrayList3 = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        boolean z = false;
        boolean z2 = false;
        boolean z3 = false;
        int i5 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    i = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    j = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 4:
                    i2 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    arrayList = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 6:
                    z = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    i3 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    z2 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    str = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    searchRequest = SafeParcelReader.createParcelable(parcel, header, SearchRequestParcel.CREATOR);
                    break;
                case 11:
                    location = SafeParcelReader.createParcelable(parcel, header, Location.CREATOR);
                    break;
                case 12:
                    str2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    bundle2 = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 14:
                    bundle3 = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 15:
                    arrayList2 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 16:
                    str3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 17:
                    str4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 18:
                    z3 = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    parcelablePair = SafeParcelReader.createParcelable(parcel, header, ParcelablePair.CREATOR);
                    break;
                case 20:
                    i4 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    str5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 22:
                    arrayList3 = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 23:
                    i5 = SafeParcelReader.readInt(parcel, header);
                    break;
                case 24:
                    str6 = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids are skipped by their length, so a parcel from a newer writer with
                // extra fields still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not finish exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The argument order must match the AdRequestParcel constructor, which is field ids 1 to
        // 24 with searchRequest and location placed in slots 10 and 11.
        return new AdRequestParcel(i, j, bundle, i2, arrayList, z, i3, z2, str, searchRequest, location, str2, bundle2, bundle3, arrayList2, str3, str4, z3, parcelablePair, i4, str5, arrayList3, i5, str6);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new AdRequestParcel[i];
    }
}
