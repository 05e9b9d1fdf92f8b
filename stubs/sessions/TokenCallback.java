// Stand-in for Firebase Auth's token exchange callback (compile-only).
package sessions;

import bridge.Bridge;
import core.ResultCallback;
import core.TokenResponse;
import credentials.Credential;

public class TokenCallback {
    public TokenCallback(ResultCallback listener, String type, String nickname, Boolean forceReCaptchaFlow, Credential credential, Bridge callback, TokenResponse token) {
    }
}
