package com.zalvitec.kissmarrykillfinal.executor.device;

import android.content.Context;
import android.preference.PreferenceManager;

public class SaveStringToDevice {

    public static void save(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    // Stored as text: readers take it back with GetStringFromDevice.get and Long.parseLong.
    public static void save(Context context, String key, Long value) {
        // A null value becomes the text "null", which Long.parseLong rejects on reading.
        save(context, key, String.valueOf(value));
    }
}
