// Stand-in for Play services Tasks' Task (compile-only).
package tasks;

public abstract class Task {
    public boolean isCanceled() {
        return false;
    }

    public Exception getException() {
        return null;
    }
}
