package ads.overlay;

import android.os.IInterface;
import android.os.RemoteException;
import wrapper.ObjectWrapper;

/**
 * setWebView returns whether the wrapped object was taken; ContextInitializer ignores the result.
 */
public interface ContextSource extends IInterface {
    boolean setWebView(ObjectWrapper webView) throws RemoteException;

    String getName();

    // Trả về Context đã được bọc
    ObjectWrapper getContextWrapper() throws RemoteException;
}
