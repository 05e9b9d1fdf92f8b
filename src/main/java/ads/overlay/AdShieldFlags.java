/*
 * Declares one boolean flag, off by default, read through AdsFlag.getValue.
 */
package ads.overlay;

public final class AdShieldFlags {

    public static final AdsFlag adShieldInstrumentation = AdsFlag.forBoolean("gads:adshield:enable_adshield_instrumentation",
            false);
}
