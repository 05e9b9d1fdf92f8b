/*
 * Client-side proxy that forwards each IAdLoaderBuilder call over the binder given to the
 * constructor. Every method fills a fresh parcel from createParcel in the order the remote side
 * reads it, then transacts with a fixed method code: 1 fetches the loader, 2 sets the ad listener,
 * 5 sets the custom template listeners, 6 sets the native options and 10 sets the unified
 * listener.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import ads.overlay.CustomClickListenerInterface;
import ads.overlay.CustomTemplateAdLoadedListener;
import ads.overlay.NativeAdOptions;
import ads.overlay.UnifiedNativeAdLoadedListener;
import ads.overlay.ParcelUtils;
import ads.overlay.ProxyBase;

public final class AdLoaderBuilderProxy extends ProxyBase implements IAdLoaderBuilder
{
	public AdLoaderBuilderProxy(IBinder binder)
	{
		super(binder, "com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
	}

	@Override
	public final void setAdListener(AdListener adListener)
	{
		Parcel out = createParcel();
		ParcelUtils.writeBinderObject(out, adListener);
		transact(2, out);
	}

	@Override
	public final IAdLoader getAdLoader()
	{
		IInterface in;
		// The reply parcel is recycled right after its binder is read, so nothing may read from it
		// later.
		Parcel out = transactForResult(1, createParcel());
		IBinder binder = out.readStrongBinder();
		out.recycle();
		if(binder == null)
			return null;
		in = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdLoader");
		// A binder that lives in this process hands back its own IAdLoader directly; any other
		// binder is wrapped in a new AdLoaderProxy.
		if(in instanceof IAdLoader)
			return (IAdLoader)in;
		else
			return new AdLoaderProxy(binder);
	}

	@Override
	public final void setNativeAdOptions(NativeAdOptions nativeAdOptions)
	{
		Parcel out = createParcel();
		ParcelUtils.writeParcelable(out, nativeAdOptions);
		transact(6, out);
	}

	@Override
	public final void setCustomTemplateAdListener(String id, CustomTemplateAdLoadedListener loadedListener, CustomClickListenerInterface customClickListener)
	{
		Parcel out = createParcel();
		// Argument order is string, then loaded listener, then custom click listener; the remote
		// side reads them in that order.
		out.writeString(id);
		ParcelUtils.writeBinderObject(out, loadedListener);
		ParcelUtils.writeBinderObject(out, customClickListener);
		transact(5, out);
	}

	@Override
	public final void setUnifiedNativeAdLoadedListener(UnifiedNativeAdLoadedListener listener)
	{
		Parcel out = createParcel();
		ParcelUtils.writeBinderObject(out, listener);
		transact(10, out);
	}
}
