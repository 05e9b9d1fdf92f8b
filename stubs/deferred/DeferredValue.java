// Stand-in for Firebase components' Deferred (compile-only): Handler is its DeferredHandler.
package deferred;

public interface DeferredValue<T> {
    interface Handler<T> {
        void onAvailable(ValueProvider<T> provider);
    }
}
