// Stand-in for an interface ProxyHandler implements without members (compile-only).
package callbacks;

public interface Callback {
}
