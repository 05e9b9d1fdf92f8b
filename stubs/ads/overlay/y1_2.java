// Stand-in for the Mobile Ads SDK's adapter creator handed to the settings manager (shrunk
// ads.overlay.y1_2; compile-only).
package ads.overlay;

import android.os.IBinder;

public class y1_2 implements AdLoaderOptions {
    @Override
    public IBinder asBinder() {
        return null;
    }
}
