// Stand-in for Firebase Analytics' shared preferences component (compile-only).
package measurement;

public class MeasurementPreferences {
    public LongPreference firstRunTime;
    public BooleanPreference flag;

    public MeasurementPreferences(MeasurementEngine engine) {
    }

    public void initialize() {
    }

    public static class BooleanPreference {
        public void set(boolean value) {
        }
    }
}
