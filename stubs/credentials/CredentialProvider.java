// Stand-in for Firebase Realtime Database's ConnectionTokenProvider (compile-only):
// CompletionListener is its GetTokenCallback. It declares no method of its own, because the
// merged class that implements it (PersonCardCallback) carries none.
package credentials;

public interface CredentialProvider {
    interface CompletionListener {
        void onComplete(String token);
    }
}
