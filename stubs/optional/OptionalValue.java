// Stand-in for Firebase components' OptionalProvider (compile-only): EMPTY_HANDLER is its no-op
// handler.
package optional;

import deferred.DeferredValue;

public class OptionalValue {
    public static final DeferredValue.Handler<Object> EMPTY_HANDLER = provider -> {
    };
}
