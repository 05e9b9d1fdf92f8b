// Stand-in for Firebase Analytics' session component (compile-only).
package measurement;

public class SessionManager {
    public SessionManager(MeasurementEngine engine) {
    }

    public void initialize() {
    }
}
