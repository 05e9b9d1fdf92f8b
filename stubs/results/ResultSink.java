// Stand-in for Play services' result callback interface (compile-only).
package results;

public interface ResultSink {
}
