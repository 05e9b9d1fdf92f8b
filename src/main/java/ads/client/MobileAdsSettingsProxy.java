/*
 * Client-side proxy for the mobile ads settings manager. Each method writes its arguments into a
 * fresh data parcel and sends it across the binder under a fixed transaction code.
 */
package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import ads.overlay.AdapterStatusParcel;
import ads.overlay.InitializationCallback;
import ads.overlay.AdapterCreator;
import ads.overlay.ParcelUtils;
import ads.overlay.ProxyBase;

public final class MobileAdsSettingsProxy extends ProxyBase implements MobileAdsSettingManager {
    public MobileAdsSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override // ads.client.MobileAdsSettingManager
    public final List getAdapterStatuses() {
        // Calls with a result read it from the reply and recycle the reply before returning; here
        // the reply holds a typed list of adapter status parcels.
        Parcel reply = transactWithReply(13, obtainData());
        ArrayList createTypedArrayList = reply.createTypedArrayList(AdapterStatusParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override // ads.client.MobileAdsSettingManager
    public final String getVersionString() {
        Parcel reply = transactWithReply(9, obtainData());
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override // ads.client.MobileAdsSettingManager
    public final void initialize() {
        // Calls without a result use transactAndRecycle and read no reply.
        transactAndRecycle(1, obtainData());
    }

    @Override // ads.client.MobileAdsSettingManager
    public final void addInitializationCallback(InitializationCallback callback) {
        Parcel data = obtainData();
        // The callback goes in as an interface argument, the only payload of code 12.
        ParcelUtils.writeInterface(data, callback);
        transactAndRecycle(12, data);
    }

    @Override // ads.client.MobileAdsSettingManager
    public final void setAdapterCreator(AdapterCreator adapterCreator) {
        Parcel data = obtainData();
        ParcelUtils.writeInterface(data, adapterCreator);
        transactAndRecycle(11, data);
    }

    @Override // ads.client.MobileAdsSettingManager
    public final void fetchAppSettings(String str, com.google.android.gms.dynamic.IObjectWrapper objectWrapper) {
        Parcel data = obtainData();
        // Code 6 carries a null string followed by the object wrapper.
        data.writeString(null);
        ParcelUtils.writeInterface(data, objectWrapper);
        transactAndRecycle(6, data);
    }
}
