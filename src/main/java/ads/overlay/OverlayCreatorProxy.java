/*
 * Client-side binder proxy for the overlay creator descriptor. createBinder writes a wrapped
 * object, sends it as transaction code 1 and returns the strong binder read from the reply.
 */
package ads.overlay;

import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class OverlayCreatorProxy extends ProxyBase implements MeasurementBinderInterface {
    public OverlayCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlayCreator");
    }

    @Override
    public final IBinder createBinder(IObjectWrapper objectWrapper) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, objectWrapper);
        Parcel reply = transact(1, data);
        IBinder binder = reply.readStrongBinder();
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return binder;
    }
}
