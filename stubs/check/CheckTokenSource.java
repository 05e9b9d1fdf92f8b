// Stand-in for Firebase App Check's InteropAppCheckTokenProvider (compile-only): addTokenListener
// is its addAppCheckTokenListener.
package check;

import checkrelay.CheckTokenRelay;

public interface CheckTokenSource {
    void addTokenListener(CheckTokenRelay listener);
}
