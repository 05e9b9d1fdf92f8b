// Stand-in for Play services' WakeLock wrapper (compile-only).
package wakelock;

public class WakeLockHolder {
    public Object lock;
    public String tag;
    public int state;

    public boolean isHeld() {
        return false;
    }

    public void release() {
    }

    public void updateState(int state) {
    }
}
