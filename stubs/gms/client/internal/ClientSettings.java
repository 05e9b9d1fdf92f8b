// Stand-in for Play services' connection telemetry settings parcel (compile-only).
package gms.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class ClientSettings implements Parcelable {
    public static final Parcelable.Creator<ClientSettings> CREATOR = null;

    public ClientSettings(ConnectionConfig config, boolean primaryFlag, boolean secondaryFlag, int[] primaryIds, int limit, int[] secondaryIds) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
