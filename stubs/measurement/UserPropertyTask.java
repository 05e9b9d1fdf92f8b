// Stand-in for an Analytics SDK task run on the measurement client's executor (compile-only).
package measurement;

public class UserPropertyTask implements Runnable {
    public UserPropertyTask(MeasurementClient client, String origin, String name, Object value, boolean fromApp) {}
    @Override
    public void run() {}
}
