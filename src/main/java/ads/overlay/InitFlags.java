/*
 * Declares five boolean flags that move initialization and ad loading onto background threads. All
 * of them default to true except the single-thread one.
 */
package ads.overlay;

public final class InitFlags
{

    public static final AdsFlag initOnBackgroundThread;
    public static final AdsFlag initOnSingleBackgroundThread;
    public static final AdsFlag adLoaderLoadBackgroundThread;
    public static final AdsFlag bannerLoadBackgroundThread;
    public static final AdsFlag interstitialLoadOnBackgroundThread;

    /**
     * The flags are built once, when the class initializes. Each field holds one shared AdsFlag
     * whose value is looked up again on every getValue call.
     */
    static
    {
        initOnBackgroundThread = AdsFlag.forBoolean("gads:init:init_on_bg_thread",
                true);
        initOnSingleBackgroundThread = AdsFlag.forBoolean("gads:init:init_on_single_bg_thread",
                false);
        adLoaderLoadBackgroundThread = AdsFlag.forBoolean("gads:adloader_load_bg_thread",
                true);
        bannerLoadBackgroundThread = AdsFlag.forBoolean("gads:banner_load_bg_thread",
                true);
        interstitialLoadOnBackgroundThread = AdsFlag.forBoolean("gads:interstitial_load_on_bg_thread",
                true);
    }

}
