// Stand-in for Glide's Resource (compile-only).
package resource;

public interface ResourceHandle<T> {
}
