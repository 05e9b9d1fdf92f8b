// Stand-in for Firebase Auth's InternalAuthProvider (compile-only).
package com.google.firebase.auth.internal;

import com.google.firebase.database.android.AuthTokenRelay;

public interface InternalAuthProvider {
    void addIdTokenListener(AuthTokenRelay listener);
}
