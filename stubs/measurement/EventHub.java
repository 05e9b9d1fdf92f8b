// Stand-in for Firebase Analytics' event hub, a measurement.internal.f_2 component (compile-only).
package measurement;

public class EventHub extends com.google.android.gms.measurement.internal.f_2 {
    public void updateEnabled(Boolean enabled, boolean persist) {
    }
}
