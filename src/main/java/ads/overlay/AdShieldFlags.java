package ads.overlay;

public final class AdShieldFlags {

    /**
     * Defaults to off.
     */
    public static final MeasurementFlag adShieldInstrumentation = MeasurementFlag.forBoolean("gads:adshield:enable_adshield_instrumentation",
            false);
}
