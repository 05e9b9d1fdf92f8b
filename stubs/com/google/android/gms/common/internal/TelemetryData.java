// Stand-in for Play services' TelemetryData parcel (compile-only).
package com.google.android.gms.common.internal;

import java.util.List;

public class TelemetryData {
    public TelemetryData(int telemetryConfigVersion, List methodInvocations) {
    }
}
