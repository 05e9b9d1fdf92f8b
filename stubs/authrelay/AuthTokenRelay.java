// Stand-in for Firebase Realtime Database's auth token listener that hands new tokens to a
// TokenChangeListener on an executor (compile-only).
package authrelay;

import java.util.concurrent.ExecutorService;

import sync.SyncClient;

public class AuthTokenRelay {
    public AuthTokenRelay(ExecutorService executorService, SyncClient.TokenListener tokenListener) {
    }
}
