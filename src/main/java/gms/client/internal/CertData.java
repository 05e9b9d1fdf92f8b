package gms.client.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * ICertData: transaction 1 returns the wrapper and 2 returns the version.
 */
public interface CertData extends IInterface {
    /**
     * Both calls cross the binder and throw RemoteException if the remote side fails.
     */
    int getVersion() throws RemoteException;

    IObjectWrapper getWrapper() throws RemoteException;
}
