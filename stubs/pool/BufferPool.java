// Stand-in for Glide's ArrayPool (compile-only).
package pool;

public class BufferPool {
    /**
     * Returns null, unlike Glide's ArrayPool, which returns an array of at least size.
     */
    public <T> T get(int size, Class<T> type) {
        return null;
    }

    public void put(Object array) {
    }
}
