package ads.client;

import android.os.IInterface;

import ads.overlay.AdLoaderOptions;

/**
 * Binder interface for the remote mobile ads service.
 */
public interface MobileAdsService extends IInterface {
    AdLoaderOptions getAdapterCreator();

    SdkVersionInfo getLiteSdkVersion();
}
