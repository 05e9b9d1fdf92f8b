// Stand-in for the ads SDK's crash reporter (compile-only).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class c_2 {
    public static c_2 b(Context context) {
        return null;
    }

    public void a(Throwable throwable, String where) {
    }
}
