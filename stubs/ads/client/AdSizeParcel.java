// Stand-in for the ads SDK's ad size parcel (compile-only).
package ads.client;

import android.os.Parcelable;

public class AdSizeParcel {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = null;
    public int width;
    public int height;
}
