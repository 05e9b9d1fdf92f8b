// Stand-in for Firebase App Check's InteropAppCheckTokenProvider (compile-only).
package com.google.firebase.appcheck.interop;

import com.google.firebase.database.android.AppCheckTokenRelay;

public interface InteropAppCheckTokenProvider {
    void addAppCheckTokenListener(AppCheckTokenRelay listener);
}
