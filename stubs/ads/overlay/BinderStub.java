// Stand-in for the ads SDK's binder stub base (compile-only): subclasses decode transactions in
// dispatchTransaction.
package ads.overlay;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    /**
     * The descriptor is ignored here; the SDK base attaches this interface under it.
     */
    public BinderStub(String descriptor) {}

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
