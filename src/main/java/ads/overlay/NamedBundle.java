/*
 * Safe-parcelable pair of a name and a Bundle of extras, written as fields 1 and 2; CREATOR is the
 * Parcelable.Creator used to read it back.
 */
package ads.overlay;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class NamedBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedBundle> CREATOR = new RequestParcelCreator();
    public final Bundle extras;
    public final String name;

    public NamedBundle(String name, Bundle extras) {
        this.name = name;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves a header whose length finishObjectHeader fills in, so every
        // field must be written between the two calls.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // With the false flag, a null name or bundle is left out of the parcel, and the reader
        // keeps its default.
        SafeParcelWriter.writeString(parcel, 1, this.name, false);
        SafeParcelWriter.writeBundle(parcel, 2, this.extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
