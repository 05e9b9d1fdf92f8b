// Stand-in for Firebase Analytics' long-valued preference (compile-only).
package measurement;

public class LongPreference {
    public long get() {
        return 0;
    }

    public void set(long value) {
    }
}
