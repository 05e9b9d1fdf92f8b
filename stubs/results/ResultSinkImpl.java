// Stand-in for Play services' result callback implementation (compile-only).
package results;

public class ResultSinkImpl implements ResultSink {
    public void deliver(Object result) {
    }
}
