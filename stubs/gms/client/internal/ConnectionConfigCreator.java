// Stand-in for Play services' creator of ConnectionConfig (compile-only).
package gms.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectionConfigCreator implements Parcelable.Creator<ConnectionConfig> {
    @Override
    public ConnectionConfig createFromParcel(Parcel in) {
        return null;
    }

    @Override
    public ConnectionConfig[] newArray(int size) {
        return null;
    }
}
