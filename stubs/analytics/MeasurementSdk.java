// Stand-in for the Analytics SDK's measurement entry point (compile-only).
package analytics;

import android.os.Bundle;

public class MeasurementSdk {
    public Object client;
    public void logEvent(String origin, String name, Bundle params) {}
}
