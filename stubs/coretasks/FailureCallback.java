// Stand-in for Play Core's OnFailureListener (compile-only).
package coretasks;

public interface FailureCallback {
    void onFailure(Exception exception);
}
