// Stand-in for Firebase Realtime Database's TokenProvider (compile-only).
package com.google.firebase.database.core;

public interface TokenProvider {
    interface TokenChangeListener {
        void onTokenChange(String token);
    }
}
