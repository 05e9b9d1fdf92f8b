// Stand-in for Play services' ConnectionTracker (compile-only).
package connection;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.Executor;

public class ServiceConnector {
    public boolean bind(Context context, String action, Intent intent, ServiceConnection connection, int flags, boolean track, Executor executor) {
        return false;
    }

    public void unbind(Context context, ServiceConnection connection) {
    }
}
