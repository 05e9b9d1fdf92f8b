// Stand-in for the Mobile Ads SDK's AdSize (compile-only).
package com.google.android.gms.ads;

public class AdSize {
    public boolean inlineAdaptive;
    public int maxHeight;
    public AdSize(int width, int height) {}
}
