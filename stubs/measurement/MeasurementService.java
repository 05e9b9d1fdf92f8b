// Stand-in for Firebase Analytics' IMeasurementService (compile-only).
package measurement;

import android.os.RemoteException;

public interface MeasurementService {
    void sendCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
