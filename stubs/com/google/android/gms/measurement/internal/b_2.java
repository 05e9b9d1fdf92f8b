// Stand-in for Firebase Analytics' app-id store (compile-only).
package com.google.android.gms.measurement.internal;

public class b_2 {
    public String p;

    public String n() {
        return null;
    }

    public void p() {
    }
}
