// Stand-in for Firebase Analytics' delayed runnable (compile-only).
package measurement;

public class DelayedTask {
    public long scheduledAt;

    public void execute() {
    }
}
