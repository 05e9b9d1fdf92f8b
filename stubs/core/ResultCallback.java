// Stand-in for Firebase Auth's result callback (compile-only).
package core;

public interface ResultCallback {
    void deliver(Object result);

    void onError(String error);
}
