// Stand-in for the Analytics SDK's measurement client (compile-only).
package measurement;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class MeasurementClient {
    public Executor executor;
    public String appIdOrigin;

    public Bundle performAction(Bundle bundle, boolean withReply) {
        return null;
    }

    public Map getUserProperties(String origin, String prefix, boolean includeInternal) {
        return null;
    }

    public int getMaxUserProperties(String origin) {
        return 0;
    }

    public List getConditionalUserProperties(String origin, String name) {
        return null;
    }

    public String getCurrentScreenName() {
        return null;
    }

    public String getCurrentScreenClass() {
        return null;
    }

    public long generateEventId() {
        return 0;
    }

    public String getAppInstanceId() {
        return null;
    }

    public String getGmpAppId() {
        return null;
    }
}
