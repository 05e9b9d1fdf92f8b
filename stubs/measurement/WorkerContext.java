// Stand-in for Firebase Analytics' worker-thread component and its scheduler (compile-only).
package measurement;

public class WorkerContext {
    public void checkReady() {
    }

    public Scheduler getScheduler() {
        return null;
    }

    public static class Scheduler {
        public void post(Runnable runnable) {
        }

        public void checkOnWorkerThread() {
        }
    }
}
