/*
 * Binder interface that exposes a wrapped Context and a name, and accepts a wrapped object through
 * setWebView, which returns a boolean.
 */
package ads.overlay;

import android.os.IInterface;
import android.os.RemoteException;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface ContextSource extends IInterface {
    boolean setWebView(IObjectWrapper webView) throws RemoteException;

    String getName();

    // Returns the wrapped Context.
    IObjectWrapper getContextWrapper() throws RemoteException;
}
