/*
 * Parcelable record of nine fields written as a SafeParcel with ids 1 to 9, in this order: three
 * ints, two longs, two strings, then two more ints.
 */
package gms.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ServiceInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ServiceInfo> CREATOR = new ServiceInfoCreator();
    public final long endTime;
    public final int flags;
    public final long startTime;
    public final int type, level, code;
    public final String packageName,token;
    public final int uid;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        // Inline field headers: payload size in the high half, field id in the low half.
        int intValue = this.type;
        // 262145 is 0x00040001, meaning size 4 and field id 1; the next two headers are fields 2
        // and 3.
        out.writeInt(262145);
        out.writeInt(intValue);
        intValue = this.level;
        out.writeInt(262146);
        out.writeInt(intValue);
        intValue = this.code;
        out.writeInt(262147);
        out.writeInt(intValue);
        long longValue = this.startTime;
        // 524292 is 0x00080004: the long payload needs size 8, and the field id is 4; 524293 is
        // field 5 in the same way.
        out.writeInt(524292);
        out.writeLong(longValue);
        longValue = this.endTime;
        out.writeInt(524293);
        out.writeLong(longValue);
        // Strings go through the writer's own field format; with false, a null string is left out
        // of the parcel.
        SafeParcelWriter.writeString(out, 6, this.packageName, false);
        SafeParcelWriter.writeString(out, 7, this.token, false);
        intValue = this.flags;
        // 262152 is 0x00040008, which is field 8; 262153 below is field 9.
        out.writeInt(262152);
        out.writeInt(intValue);
        intValue = this.uid;
        out.writeInt(262153);
        out.writeInt(intValue);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
    public ServiceInfo(int type, int level, int code, long startTime, long endTime, String packageName, String token, int flags, int uid) {
        this.type = type;
        this.level = level;
        this.code = code;
        this.startTime = startTime;
        this.endTime = endTime;
        this.packageName = packageName;
        this.token = token;
        this.flags = flags;
        this.uid = uid;
    }
}
