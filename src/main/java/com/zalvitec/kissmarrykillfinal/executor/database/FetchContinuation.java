package com.zalvitec.kissmarrykillfinal.executor.database;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Turns a finished remote config fetch into an empty successful task, whatever the fetch returned.
 */
public final class FetchContinuation implements SuccessContinuation {

    public static final FetchContinuation INSTANCE = new FetchContinuation(0);
    // Records which shared instance this is; then does not read it.
    public final int kind;

    public FetchContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object object) {
        return Tasks.forResult(null);
    }
}
