// Stand-in for the ads SDK's flag-configuration store (compile-only).
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public class FlagConfigurationStore {
    public SharedPreferences preferences;
}
