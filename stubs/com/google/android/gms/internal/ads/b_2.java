// Stand-in for the ads SDK's result parcel read by ResultParcelCreator (shrunk internal.ads.b_2;
// compile-only).
package com.google.android.gms.internal.ads;

public class b_2 {
    public b_2(int versionCode, int code, String message, int detail) {}
}
