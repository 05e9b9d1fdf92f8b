// Stand-in for Firebase Remote Config's ConfigFetchHandler (shrunk name
// com.google.firebase.remoteconfig.internal.a_2; c = executor, e = fetched configs, g = metadata
// whose a holds the settings, i = default minimum fetch interval, j = backoff minutes;
// a_3 = FetchResponse). The fetch itself is i7.e_2.
package com.google.firebase.remoteconfig.internal;

import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class a_2 {
    public static final long i = TimeUnit.HOURS.toSeconds(12);
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Executor c;
    public final i7.c_2 e;
    public final Metadata g = new Metadata();

    public a_2(Executor executor, i7.c_2 fetched) {
        this.c = executor;
        this.e = fetched;
    }

    public static class a_3 {
    }

    public static class Metadata {
        public final Bundle a = new Bundle();
    }
}
