// Stand-in for Firebase Analytics' upload scheduler (compile-only).
package measurement;

public class UploadScheduler {
    public UploadScheduler(MeasurementEngine engine) {
    }
}
