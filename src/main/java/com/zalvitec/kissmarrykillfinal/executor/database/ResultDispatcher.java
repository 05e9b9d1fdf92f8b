package com.zalvitec.kissmarrykillfinal.executor.database;

import com.zalvitec.kissmarrykillfinal.executor.OnSuccessListener;
import com.zalvitec.kissmarrykillfinal.executor.database.admin.CreateBunchZip;
import com.zalvitec.kissmarrykillfinal.tool.ImageGlider;

/**
 * Default result callbacks that do nothing; the two methods behave the same for every instance.
 */
public final class ResultDispatcher implements OnSuccessListener, ImageGlider.OnFailure {

    /**
     * The two instances differ only in kind, and either one can act as the success or the failure
     * listener.
     */
    public static final ResultDispatcher IGNORE_SUCCESS = new ResultDispatcher(0);
    public static final ResultDispatcher IGNORE_FAILURE = new ResultDispatcher(1);
    // Records which shared instance this is; no method reads it.
    public final int kind;

    public ResultDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess() {
        // Success carries no value; the call only forwards to CreateBunchZip.
        CreateBunchZip.ignoreSuccess();
    }

    @Override
    public void onFailure(Exception e) {
        CreateBunchZip.ignoreError(e);
    }
}
