// Stand-in for Play services Tasks' continueWith runner (compile-only).
package tasks;

public class ContinuationRunner {
    public Continuation continuation;
    public TaskImpl result;

    public interface Continuation {
        Object then(Task task);
    }
}
