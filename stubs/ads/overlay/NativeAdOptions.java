// Stand-in for the ads SDK's native ad options parcel (compile-only).
package ads.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class NativeAdOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NativeAdOptions> CREATOR = null;
    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}
