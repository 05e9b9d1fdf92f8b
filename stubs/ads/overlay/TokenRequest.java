// Stand-in for Firebase Auth's token exchange request (compile-only).
package ads.overlay;

public class TokenRequest {
    public TokenRequest(String accessToken, int kind) {
    }
}
