// Stand-in for Firebase components' Provider (compile-only).
package deferred;

public interface ValueProvider<T> {
    T get();
}
