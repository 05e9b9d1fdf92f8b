// Stand-in for Firebase Realtime Database's AndroidAppCheckTokenProvider (compile-only): holds the
// App Check provider once it is available.
package com.google.firebase.database.android;

import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.appcheck.interop.InteropAppCheckTokenProvider;

public class AndroidAppCheckTokenProvider {
    public final AtomicReference<InteropAppCheckTokenProvider> internalAppCheckProvider = new AtomicReference<>();
}
