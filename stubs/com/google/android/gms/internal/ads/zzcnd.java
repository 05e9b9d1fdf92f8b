// Stand-in for an ads SDK adapter interface answering a bundle of adapter info (compile-only).
package com.google.android.gms.internal.ads;

import android.os.Bundle;

public interface zzcnd {
    Bundle zza();
}
