// Stand-in for Firebase Auth's backend API client (compile-only).
package core;

import ads.overlay.TokenRequest;
import app.version.ProxyHandler;
import bridge.Bridge;
import sessions.TokenCallback;

public class ApiClient {
    public void refresh(Bridge request, ProxyHandler callback) {
    }

    public void send(AuthRequest request, Bridge callback) {
    }

    public void exchange(TokenRequest request, TokenCallback callback) {
    }
}
