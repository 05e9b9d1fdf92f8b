// Stand-in for the ads SDK's crash reporter (compile-only).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class CrashReporter {
    public static CrashReporter getInstance(Context context) {
        return null;
    }

    public void report(Throwable throwable, String where) {
    }
}
