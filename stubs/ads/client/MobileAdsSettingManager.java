// Stand-in for the Mobile Ads SDK's IMobileAdsSettingManager binder interface (compile-only; the
// checkout's MobileAdsSettingsProxy implements it).
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

import ads.overlay.AdLoaderOptions;
import ads.overlay.NativeAdListCallback;

public interface MobileAdsSettingManager extends IInterface {
    List getAdapterStatuses();
    String getVersionString();
    void initialize();
    void setAppVolume(NativeAdListCallback callback) throws RemoteException;
    void setInitializationListener(AdLoaderOptions adapterCreator) throws RemoteException;
    void setPlugin(String str, IObjectWrapper objectWrapper);
}
