// Stand-in for the ads SDK's adapter status parcel (compile-only).
package ads.overlay;

import android.os.Parcelable;

public class AdapterStatusParcel {
    public static final Parcelable.Creator<AdapterStatusParcel> CREATOR = null;
}
