// Stand-in for the Mobile Ads SDK's adapter creator handed to the settings manager (compile-only).
package ads.overlay;

import android.os.IBinder;

public class AdapterCreatorImpl implements AdapterCreator {
    @Override
    public IBinder asBinder() {
        return null;
    }
}
