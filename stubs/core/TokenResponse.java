// Stand-in for Firebase Auth's GetTokenResponse (compile-only).
package core;

public class TokenResponse {
    public String refreshToken, accessToken;

    public TokenResponse(String refreshToken, String accessToken, Long expiresIn, String tokenType) {
    }

    public static TokenResponse parse(String json) {
        return null;
    }

    public boolean isValid() {
        return false;
    }
}
