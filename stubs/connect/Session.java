// Stand-in for the session type held by ProxyHandler kind 12 (compile-only).
package connect;

public class Session {
}
