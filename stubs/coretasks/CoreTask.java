// Stand-in for Play Core's Task (compile-only).
package coretasks;

public class CoreTask {
    public Exception getException() {
        return null;
    }
}
