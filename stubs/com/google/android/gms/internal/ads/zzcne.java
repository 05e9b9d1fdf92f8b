// Stand-in for the ads SDK's adapters answering interstitial adapter info (compile-only).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface zzcne {
    Bundle getInterstitialAdapterInfo();
}
