// Stand-in for an Analytics SDK task run on the measurement client's executor (compile-only).
package measurement;

import android.app.Activity;
import android.os.Bundle;

public class ClientEventTask implements Runnable {
    public ClientEventTask(MeasurementClient client, String origin, String name, Bundle params) {}
    public ClientEventTask(MeasurementClient client, Activity activity, String screenName, String screenClass) {}
    @Override
    public void run() {}
}
