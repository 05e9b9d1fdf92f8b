// Stand-in for Firebase Realtime Database's AndroidAppCheckTokenProvider (compile-only): b holds
// the App Check provider once it is available.
package h6;

import java.util.concurrent.atomic.AtomicReference;

import check.CheckTokenSource;

public class c_2 {
    public final AtomicReference<CheckTokenSource> b = new AtomicReference<>();
}
