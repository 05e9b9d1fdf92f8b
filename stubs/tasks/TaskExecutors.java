// Stand-in for Play services Tasks' TaskExecutors (compile-only).
package tasks;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static Executor MAIN_THREAD;
}
