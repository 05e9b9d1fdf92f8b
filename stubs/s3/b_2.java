// Stand-in for Google Play services' BiConsumer (shrunk name s3.b_2), the type of Remote Config's
// activated-value listeners. Compile-only.
package s3;

public interface b_2<T, U> {
}
