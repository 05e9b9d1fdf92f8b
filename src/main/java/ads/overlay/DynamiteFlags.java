/*
 * Declares two boolean flags, both off by default, that force dynamite loading or local loading.
 */
package ads.overlay;

public final class DynamiteFlags {

    public static final AdsFlag forceDynamiteLoading = AdsFlag.forBoolean("gad:force_dynamite_loading_enabled", false);
    public static final AdsFlag forceLocalLoading = AdsFlag.forBoolean("gad:force_local_loading_enabled", false);


}
