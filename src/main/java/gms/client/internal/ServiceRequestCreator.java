/*
 * Writes and reads a GetServiceRequest as a SafeParcel. write emits fields 1 to 15 in ascending id
 * order, leaving id 9 unused; ints and booleans are written as inline 4-byte fields and everything
 * else goes through SafeParcelWriter. createFromParcel loops over headers until the object's end
 * offset, fills locals by field id, and then calls the 14-argument constructor. The two methods
 * must agree on every id and type, or values end up in the wrong field.
 */
package gms.client.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ServiceRequestCreator implements android.os.Parcelable.Creator {
    public static void write(GetServiceRequest request, Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        // Inline field headers: size 4 in the high half, field id in the low half.
        int value = request.version;
        out.writeInt(262145);
        out.writeInt(value);
        value = request.minApiVersion;
        out.writeInt(262146);
        out.writeInt(value);
        value = request.maxApiVersion;
        out.writeInt(262147);
        out.writeInt(value);
        SafeParcelWriter.writeString(out, 4, request.packageName, false);
        SafeParcelWriter.writeIBinder(out, 5, request.binder, false);
        SafeParcelWriter.writeTypedArray(out, 6, request.scopes, flags, false);
        SafeParcelWriter.writeBundle(out, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(out, 8, request.account, flags, false);
        SafeParcelWriter.writeTypedArray(out, 10, request.features, flags, false);
        SafeParcelWriter.writeTypedArray(out, 11, request.optionalFeatures, flags, false);
        // Booleans become 1 or 0. 262156 is 0x0004000C, which is field 12, and the next two
        // headers are fields 13 and 14.
        value = request.authenticated ? 1 : 0;
        out.writeInt(262156);
        out.writeInt(value);
        value = request.maxRetries;
        out.writeInt(262157);
        out.writeInt(value);
        value = request.secureMode ? 1 : 0;
        out.writeInt(262158);
        out.writeInt(value);
        // The attribution tag is the last field; with false, a null tag is left out.
        SafeParcelWriter.writeString(out, 15, request.attributionTag, false);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
    @Override
    public final Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        // Absent fields get empty scope and feature arrays rather than null, and a fresh empty
        // Bundle for extras.
        Scope[] scopes = GetServiceRequest.EMPTY_SCOPES;
        Bundle extras = new Bundle();
        Feature[] features = GetServiceRequest.EMPTY_FEATURES;
        // optionalFeatures starts as the same empty array as features; a parcel carrying field 10
        // but not field 11 replaces only features.
        Feature[] optionalFeatures = features;
        int version = 0;
        int minApiVersion = 0;
        int maxApiVersion = 0;
        String packageName = null;
        IBinder binder = null;
        Account account = null;
        String attributionTag = null;
        boolean authenticated = false;
        int maxRetries = 0;
        boolean secureMode = false;

        while (in.dataPosition() < end) {
            int header = in.readInt();
            // The char cast keeps the header's low 16 bits, which are the field id; for 262156
            // that is 12.
            switch ((char) header) {
                case 1 -> version = SafeParcelReader.readInt(in, header);
                case 2 -> minApiVersion = SafeParcelReader.readInt(in, header);
                case 3 -> maxApiVersion = SafeParcelReader.readInt(in, header);
                case 4 -> packageName = SafeParcelReader.createString(in, header);
                case 5 -> binder = SafeParcelReader.readIBinder(in, header);
                case 6 -> scopes = SafeParcelReader.createTypedArray(in, header, Scope.CREATOR);
                case 7 -> extras = SafeParcelReader.createBundle(in, header);
                case 8 -> account = SafeParcelReader.createParcelable(in, header, Account.CREATOR);
                case 10 -> features = SafeParcelReader.createTypedArray(in, header, Feature.CREATOR);
                case 11 -> optionalFeatures = SafeParcelReader.createTypedArray(in, header, Feature.CREATOR);
                case 12 -> authenticated = SafeParcelReader.readBoolean(in, header);
                case 13 -> maxRetries = SafeParcelReader.readInt(in, header);
                case 14 -> secureMode = SafeParcelReader.readBoolean(in, header);
                case 15 -> attributionTag = SafeParcelReader.createString(in, header);
                // Unknown ids, including 9, are skipped.
                default -> SafeParcelReader.skipUnknownField(in, header);
            }
        }

        // Fails unless the loop ended exactly at the object's end offset.
        SafeParcelReader.ensureAtEnd(in, end);
        return new GetServiceRequest(version, minApiVersion, maxApiVersion, packageName, binder, scopes, extras, account, features, optionalFeatures, authenticated, maxRetries, secureMode, attributionTag);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GetServiceRequest[size];
    }
}
