// Stand-in for Firebase Auth's verifyAssertion response (compile-only).
package core;

import credentials.Credential;

public class AssertionResponse {
    public boolean conflict;
    public String errorMessage, email, tenantId, refreshToken, accessToken, displayName, providerId;
    public long expiresIn;
    public Boolean newUser;

    public Credential toCredential() {
        return null;
    }
}
