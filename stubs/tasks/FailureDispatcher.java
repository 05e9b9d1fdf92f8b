// Stand-in for Play services Tasks' OnFailureListener completion entry (compile-only).
package tasks;

public class FailureDispatcher {
    public Object lock;
    public FailureListener listener;
}
