// Stand-in for the ads SDK's binder parcel helpers (compile-only; no binder traffic here).
package ads.overlay;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static void enforceNoDataAvail(Parcel parcel) {}

    /** The same operation as enforceNoDataAvail. */
    public static void finishReading(Parcel parcel) {}

    /**
     * Returns null without reading, unlike the SDK helper, which reads the parcelable.
     */
    public static Parcelable readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return null;
    }

    /** The same operation as readParcelable. */
    public static Parcelable readTyped(Parcel parcel, Parcelable.Creator creator) {
        return readParcelable(parcel, creator);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface iInterface) {}

    /** The same operation as writeStrongInterface. */
    public static void writeInterface(Parcel parcel, IInterface iInterface) {}

    /** The same operation as writeStrongInterface. */
    public static void writeBinderObject(Parcel parcel, IInterface iInterface) {}

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {}
    public static void writeBundle(Parcel parcel, Bundle bundle) {}
}
