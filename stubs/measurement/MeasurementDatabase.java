// Stand-in for Firebase Analytics' local event database (compile-only).
package measurement;

public class MeasurementDatabase {
    public MeasurementDatabase(MeasurementEngine engine) {
    }

    public void initialize() {
    }

    public void prepare() {
    }
}
