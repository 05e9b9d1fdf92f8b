/*
 * Binder interface that hands out an adapter creator and lite SDK version info.
 */
package ads.client;

import android.os.IInterface;

import ads.overlay.AdapterCreator;

public interface MobileAdsService extends IInterface {
    AdapterCreator getAdapterCreator();

    SdkVersionInfo getLiteSdkVersion();
}
