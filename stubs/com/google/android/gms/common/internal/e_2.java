// Stand-in for Play services' service-info list parcel (compile-only).
package com.google.android.gms.common.internal;

import java.util.List;

public class e_2 {
    public e_2(int version, List services) {
    }
}
