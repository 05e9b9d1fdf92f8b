// Stand-in for the listener interface whose attach(Update) ProxyHandler implements (compile-only).
package core;

public interface Listener {
    void attach(Update update);
}
