// Stand-in for Firebase Analytics' event hub, a measurement.internal.RuntimeComponent
// (compile-only).
package measurement;

public class EventHub extends com.google.android.gms.measurement.internal.RuntimeComponent {
    public void updateEnabled(Boolean enabled, boolean persist) {
    }
}
