// Stand-in for Play Core's task completion listener (compile-only).
package packtasks;

public interface PackCallback {
}
