// Stand-in for Firebase Analytics' engine component bound to the runtime (compile-only).
package measurement;

public class DataBridge {
    public MeasurementRuntime runtime;
}
