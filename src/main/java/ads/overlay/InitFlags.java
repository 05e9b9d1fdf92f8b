package ads.overlay;

/**
 * Thread choices for initialization and ad loading.
 */
public final class InitFlags
{

    public static final MeasurementFlag initOnBackgroundThread;
    public static final MeasurementFlag initOnSingleBackgroundThread;
    public static final MeasurementFlag adLoaderLoadBackgroundThread;
    public static final MeasurementFlag bannerLoadBackgroundThread;
    public static final MeasurementFlag interstitialLoadOnBackgroundThread;

    static
    {
        // Background initialization defaults on, but single-thread initialization defaults off.
        initOnBackgroundThread = MeasurementFlag.forBoolean("gads:init:init_on_bg_thread",
                true);
        initOnSingleBackgroundThread = MeasurementFlag.forBoolean("gads:init:init_on_single_bg_thread",
                false);
        // All load flags default to background threads.
        adLoaderLoadBackgroundThread = MeasurementFlag.forBoolean("gads:adloader_load_bg_thread",
                true);
        bannerLoadBackgroundThread = MeasurementFlag.forBoolean("gads:banner_load_bg_thread",
                true);
        interstitialLoadOnBackgroundThread = MeasurementFlag.forBoolean("gads:interstitial_load_on_bg_thread",
                true);
    }

}
