// Stand-in for Firebase Realtime Database's AndroidAuthTokenProvider (compile-only): b holds the
// auth provider once it is available.
package h6;

import java.util.concurrent.atomic.AtomicReference;

import auth.AuthTokenSource;

public class e_2 {
    public final AtomicReference<AuthTokenSource> b = new AtomicReference<>();
}
