// Stand-in for Play services Tasks' RuntimeExecutionException (compile-only).
package tasks;

public class TaskExecutionException extends RuntimeException {
}
