// Stand-in for the ads SDK's conversion of adapter failures into binder errors (compile-only).
package ads.overlay;

import android.os.RemoteException;

public final class AdapterErrors {
    public static RemoteException createRemoteException(String message, Throwable cause) {
        return new RemoteException(message);
    }
}
