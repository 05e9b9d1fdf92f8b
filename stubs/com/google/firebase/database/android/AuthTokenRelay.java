// Stand-in for Firebase Realtime Database's auth token listener that hands new tokens to a
// TokenChangeListener on an executor (compile-only).
package com.google.firebase.database.android;

import com.google.firebase.database.core.TokenProvider;

import java.util.concurrent.ExecutorService;

public class AuthTokenRelay {
    public AuthTokenRelay(ExecutorService executorService, TokenProvider.TokenChangeListener tokenListener) {
    }
}
