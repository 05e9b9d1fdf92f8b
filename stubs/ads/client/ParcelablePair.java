// Stand-in for the ads SDK's key/value parcel (compile-only; ParcelablePairCreator reads it).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ParcelablePair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelablePair> CREATOR = new ParcelablePairCreator();
    public ParcelablePair(String key, String value) {}
    @Override
    public void writeToParcel(Parcel parcel, int flags) {}
}
