/*
 * In-process IAdLoaderBuilder that keeps only the ad listener and ignores the native options and
 * both other listeners.
 */
package ads.client;

import ads.overlay.CustomClickListenerInterface;
import ads.overlay.CustomTemplateAdLoadedListener;
import ads.overlay.NativeAdOptions;
import ads.overlay.UnifiedNativeAdLoadedListener;

public final class AdLoaderBuilderStub extends AdLoaderBuilderBase
{
	public AdListener adListener;

	@Override
	public final void setAdListener(AdListener adListener)
	{
		this.adListener = adListener;
	}

	@Override
	public final IAdLoader getAdLoader()
	{
		// Each call builds a new loader tied to this builder, so the loader's jobs still see a
		// listener that is set afterwards, through its stub field.
		return new AdLoaderImpl(this);
	}

	@Override
	public final void setNativeAdOptions(NativeAdOptions nativeAdOptions)
	{
	}

	@Override
	public final void setCustomTemplateAdListener(String id, CustomTemplateAdLoadedListener loadedListener, CustomClickListenerInterface customClickListener)
	{
	}

	@Override
	public final void setUnifiedNativeAdLoadedListener(UnifiedNativeAdLoadedListener loadedListener)
	{
	}
}
