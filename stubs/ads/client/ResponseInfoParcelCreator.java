// Stand-in for the ads SDK's creator of ResponseInfoParcel (compile-only).
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseInfoParcelCreator implements Parcelable.Creator<ResponseInfoParcel> {
    @Override
    public ResponseInfoParcel createFromParcel(Parcel parcel) {
        return null;
    }

    @Override
    public ResponseInfoParcel[] newArray(int size) {
        return new ResponseInfoParcel[size];
    }
}
