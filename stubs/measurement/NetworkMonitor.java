// Stand-in for Firebase Analytics' network state monitor (compile-only).
package measurement;

public class NetworkMonitor {
    public NetworkMonitor(MeasurementEngine engine) {
    }
}
