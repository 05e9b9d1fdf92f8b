// Stand-in for Firebase Common's FirebaseApp (shrunk name v5.e_2: d() = getInstance,
// b = checkNotDeleted, field d = the app's components, d.a(type) = get). One default app whose
// components are made on first request.
package v5;

import java.util.HashMap;
import java.util.Map;

public class e_2 {
    private static e_2 instance;

    public final Components d = new Components();

    public static synchronized e_2 d() {
        if (instance == null) {
            instance = new e_2();
        }
        return instance;
    }

    public void b() {
    }

    public static class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        public synchronized <T> T a(Class<T> type) {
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
