// Stand-in for Play services Tasks' completion-listener entry (compile-only).
package tasks;

public class TaskHolder {
    public Object lock;
    public TaskCallback callback;
}
