/*
 * RemoteCreator whose getRemoteCreator turns a binder into a settings manager creator. A null
 * binder yields null, a local object of the proxy type is reused, and any other binder gets a new
 * MobileAdsSettingManagerCreatorProxy.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.RemoteCreator;

public final class MobileAdsSettingManagerCreator extends RemoteCreator
{
	public MobileAdsSettingManagerCreator()
	{
		super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
	}

	@Override
	public final Object getRemoteCreator(IBinder binder)
	{
		if (binder == null)
			return null;
		IInterface in = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
		return in instanceof MobileAdsSettingManagerCreatorProxy ? (MobileAdsSettingManagerCreatorProxy) in : new MobileAdsSettingManagerCreatorProxy(binder);
	}
}
