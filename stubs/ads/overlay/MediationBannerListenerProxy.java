// Stand-in for the ads SDK's lookup of an IMediationRewardedVideoAdListener binder (compile-only).
package ads.overlay;

import android.os.IBinder;

public class MediationBannerListenerProxy {
    public static AdapterEventListener asInterface(IBinder binder) {
        return null;
    }
}
