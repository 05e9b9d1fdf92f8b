package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import ads.overlay.AdapterCreator;
import ads.overlay.ParcelUtils;
import ads.overlay.ProxyBase;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Client for the remote creator that builds ad loader builders.
 */
public final class AdLoaderBuilderCreatorProxy extends ProxyBase
{
	public AdLoaderBuilderCreatorProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilderCreator");
	}

	public final IBinder createAdLoaderBuilder(IObjectWrapper wrapper, String adUnitId, AdapterCreator adapterCreator, int clientVersion)
	{
		Parcel out = createParcel();
		// The wrapper, unit id, adapter creator and fixed int go in this order and must match the
		// remote reader.
		ParcelUtils.writeBinderObject(out, wrapper);
		out.writeString(adUnitId);
		ParcelUtils.writeBinderObject(out, adapterCreator);
		// This constant is sent in place of the clientVersion parameter, so that argument never
		// reaches the remote side.
		out.writeInt(221310000);
		Parcel in = transactForResult(1, out);
		IBinder binder = in.readStrongBinder();
		// The binder is taken out before the reply parcel is recycled.
		in.recycle();
		return binder;
	}
}
