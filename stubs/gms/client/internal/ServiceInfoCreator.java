// Stand-in for Play services' creator of ServiceInfo (compile-only).
package gms.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceInfoCreator implements Parcelable.Creator<ServiceInfo> {
    @Override
    public ServiceInfo createFromParcel(Parcel in) {
        return null;
    }

    @Override
    public ServiceInfo[] newArray(int size) {
        return null;
    }
}
