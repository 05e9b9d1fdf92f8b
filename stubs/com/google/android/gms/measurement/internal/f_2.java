// Stand-in for Firebase Analytics' runtime-bound component base (compile-only).
package com.google.android.gms.measurement.internal;

import measurement.MeasurementRuntime;

public class f_2 {
    public MeasurementRuntime a;
}
