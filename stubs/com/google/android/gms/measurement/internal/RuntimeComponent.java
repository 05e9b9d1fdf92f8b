// Stand-in for Firebase Analytics' runtime-bound component base (compile-only).
package com.google.android.gms.measurement.internal;

import measurement.MeasurementRuntime;

public class RuntimeComponent {
    public MeasurementRuntime runtime;
}
