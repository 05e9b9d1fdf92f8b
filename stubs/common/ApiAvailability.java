// Stand-in for Play services' GoogleApiAvailabilityLight (compile-only).
package common;

import android.content.Context;

public class ApiAvailability {
    public int getLocalVersion(Context context, int minVersion) {
        return 0;
    }
}
