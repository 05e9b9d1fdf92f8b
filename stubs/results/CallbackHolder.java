// Stand-in for Play services' holder of a result callback (compile-only).
package results;

public class CallbackHolder {
    public ResultSink callback;
}
