// Stand-in for Firebase Analytics' measurement service client (compile-only).
package measurement;

public class ServiceClient {
    public MeasurementService service;
    public MeasurementRuntime runtime;

    public boolean isConnected() {
        return false;
    }

    public void markActive() {
    }

    public void checkOnWorkerThread() {
    }

    public void flushQueue() {
    }
}
