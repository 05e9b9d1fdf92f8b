// Stand-in for Firebase Realtime Database's TokenProvider (compile-only): TokenListener is its
// TokenChangeListener.
package sync;

public interface SyncClient {
    interface TokenListener {
        void onTokenChanged(String token);
    }
}
