package ads.client;

import android.os.IBinder;
import android.os.Parcel;

import ads.overlay.AdLoaderOptions;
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

	public final IBinder createAdLoaderBuilder(IObjectWrapper wrapper, String adUnitId, AdLoaderOptions loaderOptions, int adId)
	{
		Parcel out = createParcel();
		// The wrapper, unit id, options and fixed int go in this order and must match the remote
		// reader.
		ParcelUtils.writeBinderObject(out, wrapper);
		out.writeString(adUnitId);
		ParcelUtils.writeBinderObject(out, loaderOptions);
		// This constant is sent in place of the adId parameter, so that argument never reaches the
		// remote side.
		out.writeInt(221310000);
		Parcel in = transactForResult(1, out);
		IBinder binder = in.readStrongBinder();
		// The binder is taken out before the reply parcel is recycled.
		in.recycle();
		return binder;
	}
}
