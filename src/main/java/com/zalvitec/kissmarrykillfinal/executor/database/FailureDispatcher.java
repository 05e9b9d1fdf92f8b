package com.zalvitec.kissmarrykillfinal.executor.database;

import com.zalvitec.kissmarrykillfinal.executor.OnFailureListener;
import com.zalvitec.kissmarrykillfinal.executor.database.admin.CreateBunchZip;

/**
 * Default failure callback of CreateBunchZip; the failure is dropped.
 */
public final class FailureDispatcher implements OnFailureListener {

    /**
     * Shared instance with kind 0, so callers can use it without creating a listener per task.
     */
    public static final FailureDispatcher ZIP_FAILURE = new FailureDispatcher(0);
    // Records which shared instance this is; onFailure does not read it.
    public final int kind;

    public FailureDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onFailure(Exception exception) {
        // The exception goes only to CreateBunchZip.ignoreError.
        CreateBunchZip.ignoreError(exception);
    }
}
