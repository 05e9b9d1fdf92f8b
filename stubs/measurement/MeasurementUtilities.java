// Stand-in for Firebase Analytics' utilities component (compile-only).
package measurement;

public class MeasurementUtilities {
    public MeasurementUtilities(MeasurementEngine engine) {
    }

    public void initialize() {
    }
}
