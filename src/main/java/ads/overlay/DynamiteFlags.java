package ads.overlay;

/**
 * Both loading flags default to off.
 */
public final class DynamiteFlags {

    public static final MeasurementFlag forceDynamiteLoading = MeasurementFlag.forBoolean("gad:force_dynamite_loading_enabled", false);
    public static final MeasurementFlag forceLocalLoading = MeasurementFlag.forBoolean("gad:force_local_loading_enabled", false);


}
