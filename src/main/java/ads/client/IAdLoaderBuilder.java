/*
 * Binder interface for setting up an ad loader: set the ad listener, the native options and the
 * template or unified listeners, then get the loader. AdLoaderBuilderProxy sends these calls to a
 * remote binder, and AdLoaderBuilderStub handles them locally.
 */
package ads.client;

import android.os.IInterface;

import ads.overlay.CustomClickListenerInterface;
import ads.overlay.CustomTemplateAdLoadedListener;
import ads.overlay.NativeAdOptions;
import ads.overlay.UnifiedNativeAdLoadedListener;

public interface IAdLoaderBuilder extends IInterface
{
	void setAdListener(AdListener adListener);

	IAdLoader getAdLoader();

	void setNativeAdOptions(NativeAdOptions nativeAdOptions);

	void setCustomTemplateAdListener(String id, CustomTemplateAdLoadedListener loadedListener, CustomClickListenerInterface customClickListener);

	void setUnifiedNativeAdLoadedListener(UnifiedNativeAdLoadedListener listener);
}
