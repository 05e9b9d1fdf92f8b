/*
 * Client-side binder proxy for the ICertData interface. Each call sends an empty request under a
 * transaction code and reads one value from the reply: code 1 returns the object wrapper and code
 * 2 returns the int version. These codes must match the ones CertDataStub dispatches on.
 */
package gms.client.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ads.overlay.ProxyBase;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends ProxyBase implements CertData {

    public CertDataProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.ICertData");
    }
    @Override
    public final int getVersion() throws RemoteException {
        Parcel reply = this.transact(2, this.obtainData());
        int version = reply.readInt();
        // The reply is recycled only after its value has been read, so it must not be used after
        // this point.
        reply.recycle();
        return version;
    }

    @Override
    public final IObjectWrapper getWrapper() throws RemoteException {
        Parcel reply = this.transact(1, this.obtainData());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
