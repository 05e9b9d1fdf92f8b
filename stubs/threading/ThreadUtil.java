// Stand-in for Play services' thread utilities (compile-only).
package threading;

public class ThreadUtil {
    public static boolean isMainThread() {
        return false;
    }
}
