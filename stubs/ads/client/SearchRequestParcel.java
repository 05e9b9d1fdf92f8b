// Stand-in for the ads SDK's search request parcel (compile-only).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class SearchRequestParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SearchRequestParcel> CREATOR = null;
    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}
