// Stand-in for Play services Tasks' completion callback (compile-only).
package tasks;

public interface TaskCallback {
    void execute();
}
