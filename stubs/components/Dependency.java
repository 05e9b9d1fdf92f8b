// Stand-in for Firebase components' Dependency (compile-only).
package components;

public class Dependency {
    public Dependency(Class<?> type, int required, int injection) {
    }
}
