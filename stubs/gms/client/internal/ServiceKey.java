// Stand-in for Play services' GmsClientSupervisor connection key (compile-only).
package gms.client.internal;

import android.content.Context;
import android.content.Intent;

public class ServiceKey {
    public String packageName;
    public int bindFlags;

    public Intent getIntent(Context context) {
        return null;
    }
}
