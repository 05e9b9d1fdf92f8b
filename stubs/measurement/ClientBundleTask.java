// Stand-in for an Analytics SDK task run on the measurement client's executor (compile-only).
package measurement;

import android.os.Bundle;

public class ClientBundleTask implements Runnable {
    public ClientBundleTask(MeasurementClient client, Bundle bundle) {}
    @Override
    public void run() {}
}
