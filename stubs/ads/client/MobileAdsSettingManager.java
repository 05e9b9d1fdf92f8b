// Stand-in for the Mobile Ads SDK's IMobileAdsSettingManager binder interface (compile-only; the
// checkout's MobileAdsSettingsProxy implements it).
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

import ads.overlay.AdapterCreator;
import ads.overlay.InitializationCallback;

public interface MobileAdsSettingManager extends IInterface {
    List getAdapterStatuses();
    String getVersionString();
    void initialize();
    void addInitializationCallback(InitializationCallback callback) throws RemoteException;
    void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException;
    void fetchAppSettings(String str, IObjectWrapper objectWrapper);
}
