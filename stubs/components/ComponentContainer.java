// Stand-in for Firebase components' ComponentContainer (compile-only).
package components;

public interface ComponentContainer {
}
