// Stand-in for Firebase Analytics' measurement engine (compile-only).
package measurement;

import java.util.List;

public class MeasurementEngine {
    public List<Runnable> pendingTasks;
    public NetworkMonitor monitor;
    public MeasurementDatabase database;
    public MeasurementRuntime runtime;
    public MeasurementPreferences preferences;
    public MeasurementStorage storage;
    public SessionManager sessions;
    public MeasurementUtilities utilities;
    public UploadScheduler uploadScheduler;
    public int readyUploadComponents, uploadComponentCount;
    public boolean initialized;

    public static void checkInitialized(Object component) {
    }

    public void ensureInitialized() {
    }

    public void processApp(AppDetails app) {
    }

    public WorkerContext.Scheduler getScheduler() {
        return null;
    }

    public void runPendingTasks() {
    }

    public DataBridge getBridge() {
        return null;
    }

    public MeasurementRuntime.Logger getLogger() {
        return null;
    }

    public Object getClock() {
        return null;
    }

    public void startProcessing() {
    }
}
