/*
 * Keeps an app launch counter in preferences as a decimal string under "appLaunchCount". get
 * parses it, with 0 when absent, and inc stores that value plus one.
 */
package com.zalvitec.kissmarrykillfinal.manager;

import android.content.Context;

import com.zalvitec.kissmarrykillfinal.executor.device.GetStringFromDevice;
import com.zalvitec.kissmarrykillfinal.executor.device.SaveStringToDevice;

public class AppLaunchCountManager {
    private static final String KEY = "appLaunchCount";

    public static Long get(Context context) {
        // A stored value that is not a decimal number makes Long.valueOf throw
        // NumberFormatException.
        return Long.valueOf(GetStringFromDevice.get(context, KEY, "0"));
    }

    public static void inc(Context context) {
        SaveStringToDevice.save(context, KEY, get(context) + 1);
    }

}
