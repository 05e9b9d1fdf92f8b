// Stand-in for Firebase Realtime Database's ConnectionTokenProvider (compile-only). It declares no
// method of its own, because the merged class that implements it (PersonCardCallback) carries
// none.
package com.google.firebase.database.connection;

public interface ConnectionTokenProvider {
    interface GetTokenCallback {
        void onSuccess(String token);
    }
}
