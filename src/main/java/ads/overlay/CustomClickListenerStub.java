/*
 * Handles the one custom-click transaction, code 1. It turns the binder it receives into a
 * template-ad source and passes the click, with its asset name, to the listener's forwarder. The
 * cast to CustomClickListener requires that subclass. The caller gets a no-exception reply whether
 * or not a listener is set.
 */
package ads.overlay;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.Objects;

import adapter.ClickListenerAdapter;
import formats.CustomTemplateAd;

public abstract class CustomClickListenerStub extends BinderStub implements CustomClickListenerInterface
{
	/** Creates a new CustomClickListenerStub object. */
	public CustomClickListenerStub()
	{
		super("com.google.android.gms.ads.internal.formats.client.IOnCustomClickListener");
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
	{
		if (code == 1)
		{
			IBinder strongBinder = data.readStrongBinder();
			ContextSource templateAd = null;
			if (strongBinder != null)
			{
				// A binder from the same process returns its local object, which is used directly
				// when it is a ContextSource. Otherwise calls go through a ContextSourceProxy over
				// the binder. A null binder leaves templateAd null.
				IInterface queryLocalInterface = strongBinder
						.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
				if (queryLocalInterface instanceof ContextSource)
				{
					templateAd = (ContextSource) queryLocalInterface;
				}
				else
				{
					templateAd = new ContextSourceProxy(strongBinder);
				}
			}
			String assetName = data.readString();
			ParcelUtils.enforceNoDataAvail(data);
			CustomTemplateAdHolder adHolder = ((CustomClickListener) this).adHolder;
			CustomTemplateAd.ClickListener clickListener = adHolder.clickListener;
			// Without a click listener the click is dropped but still acknowledged.
			if (clickListener != null)
			{
				CustomTemplateAd customAd = CustomTemplateAdHolder.toTemplateAd(adHolder, templateAd);
				MediationFailureForwarder forwarder = (MediationFailureForwarder) ((ClickListenerAdapter) clickListener).forwarder;
				Objects.requireNonNull(forwarder);
				// Only ContextInitializer ads carry the context source the owner needs. Any other
				// type is logged and ignored.
				if (customAd instanceof ContextInitializer)
				{
					try
					{
						forwarder.owner.onCustomClick(((ContextInitializer) customAd).contextSource, assetName);
					}
					catch (RemoteException e)
					{
						// The RemoteException is logged and not rethrown, so the reply below is
						// still written.
						AdLog.warn("#007 Could not call remote method.", e);
					}
				}
				else
				{
					AdLog.error("Unexpected native custom template ad type.");
				}
			}
			reply.writeNoException();
			return true;
		}
		// Any code other than 1 is left unhandled.
		return false;
	}
}
