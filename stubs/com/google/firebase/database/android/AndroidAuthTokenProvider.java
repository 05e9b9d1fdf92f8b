// Stand-in for Firebase Realtime Database's AndroidAuthTokenProvider (compile-only): holds the
// auth provider once it is available.
package com.google.firebase.database.android;

import java.util.concurrent.atomic.AtomicReference;

import auth.AuthTokenSource;

public class AndroidAuthTokenProvider {
    public final AtomicReference<AuthTokenSource> internalAuthProvider = new AtomicReference<>();
}
