/*
 * Safe-parcelable SDK version record: a version string plus major, minor, preview and test values,
 * written as fields 2 through 6. The first constructor builds the string from the numbers. The
 * other takes every value as given and is used for reading from a parcel.
 */
package ads.overlay;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class VersionInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<VersionInfo> CREATOR = new VersionInfoCreator();
    public String version;
    public int major;
    public int minor;
    public boolean isPreview;
    public boolean isTest;

    // The fourth flag argument is not stored.
    public VersionInfo(int major, int minor, boolean isPreview, boolean unusedFlag, boolean isTest) {
        // Example: major 12, minor 3 and isPreview true give "afma-sdk-a-v12.3.0"; with isPreview
        // false the string ends in ".1".
        this.version = "afma-sdk-a-v" + major + "." + minor + "." + (isPreview ? "0" : "1");
        this.major = major;
        this.minor = minor;
        this.isPreview = isPreview;
        this.isTest = isTest;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.version, false);
        int majorValue = this.major;
        // Each header written by hand puts the field id in the low 16 bits and the 4-byte length
        // in the high 16: 262147 is 4 shifted left 16 plus 3, so field 3.
        parcel.writeInt(262147);
        parcel.writeInt(majorValue);
        int minorValue = this.minor;
        parcel.writeInt(262148);
        parcel.writeInt(minorValue);
        // Booleans are written as 4-byte ints, 1 or 0, which readBoolean in VersionInfoCreator
        // reads back.
        int previewValue = this.isPreview ? 1 : 0;
        // In the same layout 262149 is field 5, and 262150 below is field 6.
        parcel.writeInt(262149);
        parcel.writeInt(previewValue);
        int testValue = this.isTest ? 1 : 0;
        parcel.writeInt(262150);
        parcel.writeInt(testValue);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    // Used by the Creator.
    public VersionInfo(String version, int major, int minor, boolean isPreview, boolean isTest) {
        this.version = version;
        this.major = major;
        this.minor = minor;
        this.isPreview = isPreview;
        this.isTest = isTest;
    }
}
