// Stand-in for the ads SDK's BaseAdView (compile-only).
package com.google.android.gms.ads;

import android.content.Context;

public class BaseAdView {
    public Internal l;

    public Context getContext() {
        return null;
    }

    public static class Internal {
        public void d(Object requestData) {
        }
    }
}
