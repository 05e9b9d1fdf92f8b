// Stand-in for Firebase Storage's StorageTask. Started with queue(), the work runs on the main
// thread and the listeners are called there.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;

public abstract class StorageTask<ResultT> {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnSuccessListener<? super ResultT>> successListeners = new ArrayList<>();
    private final List<OnFailureListener> failureListeners = new ArrayList<>();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    /**
     * Does the task's work and returns its snapshot; throws when it fails.
     */
    abstract ResultT work() throws Exception;

    public void queue() {
        // Runs the work on the main looper, while Firebase runs storage work on background
        // executors and posts only the listeners to the main thread.
        mainHandler.post(() -> {
            try {
                run();
            } finally {
                ensureFinalState();
            }
        });
    }

    public void run() {
        try {
            result = work();
        } catch (Exception e) {
            exception = e;
        }
    }

    public void ensureFinalState() {
        complete = true;
        for (OnSuccessListener<? super ResultT> listener : new ArrayList<>(successListeners)) {
            deliver(listener);
        }
        for (OnFailureListener listener : new ArrayList<>(failureListeners)) {
            deliver(listener);
        }
    }

    public StorageTask<ResultT> addOnSuccessListener(OnSuccessListener<? super ResultT> listener) {
        successListeners.add(listener);
        if (complete) deliver(listener);
        return this;
    }

    public StorageTask<ResultT> addOnFailureListener(OnFailureListener listener) {
        failureListeners.add(listener);
        if (complete) deliver(listener);
        return this;
    }

    private void deliver(OnSuccessListener<? super ResultT> listener) {
        if (exception == null) mainHandler.post(() -> listener.onSuccess(result));
    }

    private void deliver(OnFailureListener listener) {
        if (exception != null) mainHandler.post(() -> listener.onFailure(exception));
    }

    /**
     * The state a task reports to its progress listeners.
     */
    public interface SnapshotBase {
    }
}
