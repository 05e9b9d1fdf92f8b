// Stand-in for the ads SDK's RTB signal callback interface (compile-only).
package com.google.android.gms.ads.mediation.rtb;

public interface SignalCallbacks {
}
