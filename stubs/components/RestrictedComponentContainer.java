// Stand-in for Firebase components' RestrictedComponentContainer (compile-only).
package components;

import java.util.Set;

public class RestrictedComponentContainer implements ComponentContainer {
    public Object get(Class<?> type) {
        return null;
    }

    public <T> Set<T> setOf(Class<T> type) {
        return null;
    }
}
