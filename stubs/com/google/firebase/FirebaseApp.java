// Stand-in for Firebase Common's FirebaseApp. One default app whose components are made on first
// request.
package com.google.firebase;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp instance;

    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            // Made on demand; Firebase throws here before initializeApp.
            instance = new FirebaseApp();
        }
        return instance;
    }

    public void checkNotDeleted() {
    }

    public static class ComponentRuntime {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public synchronized <T> T get(Class<T> type) {
            try {
                if (!components.containsKey(type)) {
                    components.put(type, type.getDeclaredConstructor().newInstance());
                }
                return type.cast(components.get(type));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make component " + type.getName(), e);
            }
        }
    }
}
