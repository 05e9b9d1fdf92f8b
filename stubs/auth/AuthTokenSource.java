// Stand-in for Firebase Auth's InternalAuthProvider (compile-only): addTokenListener is its
// addIdTokenListener.
package auth;

import authrelay.AuthTokenRelay;

public interface AuthTokenSource {
    void addTokenListener(AuthTokenRelay listener);
}
