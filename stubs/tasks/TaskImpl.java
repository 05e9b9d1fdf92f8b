// Stand-in for Play services Tasks' Task implementation (compile-only).
package tasks;

import java.util.concurrent.Executor;

import tokens.RefreshCallback;

public class TaskImpl extends Task {
    public void setResult(Object result) {
    }

    public void setException(Exception exception) {
    }

    public void cancel() {
    }

    public void addOnCompleteListener(Executor executor, RefreshCallback listener) {
    }
}
