// Stand-in for the Mobile Ads SDK's initialization callback handed to the settings manager
// (compile-only: the settings stand-in completes the start itself).
package ads.client;

import android.os.IBinder;

import com.google.android.gms.ads.internal.client.MobileAdsSettings;

import java.util.List;

import ads.overlay.InitializationCallback;

public class InitializationCallbackImpl implements InitializationCallback {
    public InitializationCallbackImpl(MobileAdsSettings settings) {}
    @Override
    public void onInitialized(List adapterStatuses) {}

    @Override
    public IBinder asBinder() {
        return null;
    }
}
