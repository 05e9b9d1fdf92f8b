// Stand-in for Firebase's InternalTokenResult (compile-only).
package com.google.firebase.internal;

public class InternalTokenResult {
    private String token;

    public String getToken() {
        // Nothing sets token in this stub, so this always returns null.
        return token;
    }
}
