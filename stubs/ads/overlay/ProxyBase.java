// Stand-in for the ads SDK's binder proxy base (compile-only; no binder traffic here).
package ads.overlay;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class ProxyBase implements IInterface {
    private final IBinder remote;

    public ProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public Parcel obtainData() {
        return null;
    }

    /** The same operation as obtainData. */
    public Parcel createParcel() {
        return obtainData();
    }

    /** Sends a call and returns its reply. */
    public Parcel transact(int code, Parcel data) {
        return null;
    }

    /** The same operation as transact. */
    public Parcel transactForResult(int code, Parcel data) {
        return transact(code, data);
    }

    /** The same operation as transact. */
    public Parcel transactWithReply(int code, Parcel data) {
        return transact(code, data);
    }

    /** Sends a call whose reply is only checked. */
    public void transactAndRecycle(int code, Parcel data) {}

    /** Sends a one-way call. */
    public void sendTransaction(int code, Parcel data) {}
}
