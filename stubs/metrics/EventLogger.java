// Stand-in for Firebase Analytics' event logger (compile-only).
package metrics;

import android.os.Bundle;

public class EventLogger {
    public void log(String name, String origin, Bundle parameters, boolean first, boolean second, Object timestamp) {
    }
}
