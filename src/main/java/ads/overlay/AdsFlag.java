/*
 * Describes a named setting with a typed default and resolves its current value from the source
 * shared through FlagRegistry. When no source is registered, getValue tells an optional callback
 * and returns the default. Otherwise it asks the source for the value that matches the type code.
 */
package ads.overlay;

import java.util.concurrent.atomic.AtomicReference;

import settings.SettingValue;

public class AdsFlag {

    public final String name;
    public final Object defaultValue;
    public final int valueType;

    /** Returns a new boolean flag with the given default value. */
    public static AdsFlag forBoolean(String flagName, boolean b) {
        return new AdsFlag(flagName, Boolean.valueOf(b), 1);
    }

    /** Returns a new string flag with the given default value. */
    public static AdsFlag forString(String flagName, String s) {
        return new AdsFlag(flagName, s, 4);
    }

    public AdsFlag(String flagName, Object defaultValue, int valueType) {
        this.name = flagName;
        this.defaultValue = defaultValue;
        this.valueType = valueType;
    }

    public AdsFlag(SettingValue value, String flagName, int valueType) {
        this.defaultValue = value;
        this.name = flagName;
        this.valueType = valueType;
    }

    public Object getValue() {

        FlagValueSource source = (FlagValueSource) FlagRegistry.valueSource.get();
        // A missing source is not an error: the callback runs only if one is set, and the stored
        // default is returned unchanged.
        if (source == null) {
            AtomicReference callbackRef = FlagRegistry.sourceCallback;
            if ((MissingSourceCallback) callbackRef.get() != null) {
                ((MissingSourceCallback) callbackRef.get()).onMissingSource();
            }
            return defaultValue;
        }

        // Type codes start at 1: 1 reads a Boolean, 2 a Long and 3 a Double; any other code, such
        // as the 4 from forString, reads a String. The default is cast to match, so a default of
        // the wrong type throws ClassCastException here.
        switch (valueType - 1) {
            case 0:
                return source.getBoolean(this.name, (Boolean) this.defaultValue);
            case 1:
                return source.getLong(this.name, (Long) this.defaultValue);
            case 2:
                return source.getDouble(this.name, (Double) this.defaultValue);
            default:
                return source.getString(this.name, (String) this.defaultValue);
        }
    }
}
