// Stand-in for Firebase components' Component and its Builder (compile-only).
package components;

public class Component<T> {
    /**
     * Returns null, unlike Firebase, whose builder(Class) always returns a new Builder.
     */
    public static <T> Builder<T> builder(Class<T> type) {
        return null;
    }

    public static class Builder<T> {
        public int type;
        public ComponentFactory factory;

        public Builder<T> add(Dependency dependency) {
            return null;
        }

        public Component<T> build() {
            return null;
        }
    }
}
