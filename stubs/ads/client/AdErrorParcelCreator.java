// Stand-in for the ads SDK's creator of AdErrorParcel (compile-only).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public class AdErrorParcelCreator implements Parcelable.Creator<AdErrorParcel> {
    @Override
    public AdErrorParcel createFromParcel(Parcel parcel) {
        // Returns null without reading the parcel, unlike the SDK's creator, which builds an
        // AdErrorParcel.
        return null;
    }

    @Override
    public AdErrorParcel[] newArray(int size) {
        return new AdErrorParcel[size];
    }
}
