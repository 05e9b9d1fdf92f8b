// Stand-in for Play services Tasks' OnFailureListener (compile-only).
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
