// Stand-in for Firebase Analytics' engine storage component (compile-only).
package measurement;

public class MeasurementStorage {
    public MeasurementStorage(MeasurementEngine engine) {
    }

    public void initialize() {
    }
}
