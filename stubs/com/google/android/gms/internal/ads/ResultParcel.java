// Stand-in for the ads SDK's result parcel read by ResultParcelCreator (compile-only).
package com.google.android.gms.internal.ads;

public class ResultParcel {
    public ResultParcel(int versionCode, int code, String message, int detail) {}
}
