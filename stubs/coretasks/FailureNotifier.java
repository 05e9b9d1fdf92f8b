// Stand-in for Play Core's failure-listener entry (compile-only).
package coretasks;

public class FailureNotifier {
    public Object lock;
    public FailureCallback listener;
}
