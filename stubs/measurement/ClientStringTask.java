// Stand-in for an Analytics SDK task run on the measurement client's executor (compile-only).
package measurement;

public class ClientStringTask implements Runnable {
    public ClientStringTask(MeasurementClient client, String key) {}
    @Override
    public void run() {}
}
