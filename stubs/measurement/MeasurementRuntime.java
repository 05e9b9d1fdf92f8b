// Stand-in for Firebase Analytics' runtime that holds the context, logger, config and stores
// (compile-only).
package measurement;

import android.content.Context;
import android.os.Bundle;

public class MeasurementRuntime {
    public Context context;
    public Config config;

    public Logger getLogger() {
        return null;
    }

    public Logger logger() {
        return null;
    }

    public com.google.android.gms.measurement.internal.AppIdStore getIdStore() {
        return null;
    }

    public MeasurementPreferences settings() {
        return null;
    }

    public Events events() {
        return null;
    }

    public static class Config {
        public Object getValue(String key, Object flag) {
            return null;
        }

        public boolean isEnabled() {
            return false;
        }
    }

    public static class Events {
        public void logEvent(String origin, String name, long timeMillis, Bundle params) {
        }
    }

    public static class Logger {
        public Level error, verbose, info;

        public static class Level {
            public void log(String message) {
            }

            public void logValue(String message, Object value) {
            }

            public void logValues(String message, Object value1, Object value2) {
            }
        }
    }
}
