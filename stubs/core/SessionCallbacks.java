// Stand-in for Play asset delivery's session status callbacks (compile-only).
package core;

public class SessionCallbacks {
    public void notifySessionFailed(int sessionId) {
    }
}
