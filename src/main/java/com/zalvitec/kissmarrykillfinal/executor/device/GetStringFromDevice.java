/*
 * Reads one string from the app's default SharedPreferences. When the key is absent, it returns
 * the caller's default instead.
 */
package com.zalvitec.kissmarrykillfinal.executor.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class GetStringFromDevice {

    public static String get(Context context, String key, String default_value) {
        final SharedPreferences sp =
                PreferenceManager.getDefaultSharedPreferences(context);
        // getString returns default_value only when the key has no entry, so a stored empty string
        // is returned as it is.
        return sp.getString(key, default_value);
    }
}
