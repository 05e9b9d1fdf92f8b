// Stand-in for Play Core's Task implementation (plain): completes once, then tells every listener.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

public class TaskImpl<ResultT> extends Task<ResultT> {
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    @Override
    public Exception getException() {
        return exception;
    }

    @Override
    public ResultT getResult() {
        return result;
    }

    @Override
    public boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public Task<ResultT> addOnCompleteListener(OnCompleteListener listener) {
        if (complete) {
            // Called at once on this thread; Play Core uses the main thread.
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    public void setResult(ResultT result) {
        this.result = result;
        finish();
    }

    private void finish() {
        complete = true;
        for (OnCompleteListener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
