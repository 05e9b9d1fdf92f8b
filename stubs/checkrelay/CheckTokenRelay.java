// Stand-in for Firebase Realtime Database's App Check token listener that hands new tokens to a
// TokenChangeListener on an executor (compile-only).
package checkrelay;

import java.util.concurrent.ExecutorService;

import sync.SyncClient;

public class CheckTokenRelay {
    public CheckTokenRelay(ExecutorService executorService, SyncClient.TokenListener tokenListener) {
    }
}
