// Stand-in for Play Core's Task (compile-only).
package packtasks;

public class PackTask {
}
