// Stand-in for an Analytics SDK task run on the measurement client's executor (compile-only).
package measurement;

import android.os.Bundle;

public class ClientActionTask implements Runnable {
    public ClientActionTask(MeasurementClient client, Bundle bundle) {}
    public ClientActionTask(MeasurementClient client, String key) {}
    @Override
    public void run() {}
}
