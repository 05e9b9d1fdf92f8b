// Stand-in for Firebase Realtime Database's AndroidAuthTokenProvider (compile-only): holds the
// auth provider once it is available.
package com.google.firebase.database.android;

import java.util.concurrent.atomic.AtomicReference;

import com.google.firebase.auth.internal.InternalAuthProvider;

public class AndroidAuthTokenProvider {
    public final AtomicReference<InternalAuthProvider> internalAuthProvider = new AtomicReference<>();
}
