// Stand-in for Firebase Analytics' session controller (compile-only).
package session;

public class SessionController {
    public Object service;
}
