// Stand-in for Firebase components' ComponentFactory (compile-only).
package components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
