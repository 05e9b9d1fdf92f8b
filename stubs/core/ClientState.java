// Stand-in for the type held by a ProxyHandler kind (compile-only).
package core;

public class ClientState {
}
