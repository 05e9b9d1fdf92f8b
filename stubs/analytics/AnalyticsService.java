// Stand-in for Firebase Analytics' session tracking component (compile-only).
package analytics;

import measurement.MeasurementRuntime;

public class AnalyticsService {
    public MeasurementRuntime app;
    public Helper helper;

    public void checkConnected() {
    }

    public static class Helper {
        public Cache cache;

        public void trackEvent(boolean first, boolean second, long realtime) {
        }
    }

    public static class Cache {
        public void clear() {
        }
    }
}
