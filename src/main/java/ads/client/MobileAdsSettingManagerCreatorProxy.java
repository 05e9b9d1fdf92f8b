package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import ads.overlay.ParcelUtils;
import ads.overlay.ProxyBase;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Client for the remote creator that builds mobile ads setting managers.
 */
public final class MobileAdsSettingManagerCreatorProxy extends ProxyBase
{
	public MobileAdsSettingManagerCreatorProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
	}

	/**
	 * Transaction 1. The wrapper goes before the version, in the remote argument order. The reply
	 * is recycled once the binder is read, so only the binder outlives it.
	 */
	public final IBinder getMobileAdsSettingManager(IObjectWrapper wrapper, int version)
	{
		Parcel out = createParcel();
		ParcelUtils.writeBinderObject(out, wrapper);
		out.writeInt(version);
		Parcel in = transactForResult(1, out);
		IBinder binder = in.readStrongBinder();
		in.recycle();
		return binder;
	}
}
