/*
 * Adapts a Play services task success to CreateBunchZip or SuggestionActivity. The constructor
 * sets kind and target, and onSuccess casts target back before forwarding to forwardSuccess or
 * handleSendSuccess.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.admin;

import com.zalvitec.kissmarrykillfinal.view.activity.SuggestionActivity;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SuggestionSendSuccessListener implements OnSuccessListener {

    public final int kind;
    public final Object target;

    public SuggestionSendSuccessListener(CreateBunchZip target) {
        this.kind = 0;
        this.target = target;
    }

    public SuggestionSendSuccessListener(SuggestionActivity target) {
        this.kind = 1;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                // A non-null result of any type other than Void makes this cast throw
                // ClassCastException.
                CreateBunchZip.forwardSuccess((CreateBunchZip)this.target, (Void)result);
                break;

            default:
                SuggestionActivity.handleSendSuccess((SuggestionActivity)this.target, (Void)result);
                break;
        }
    }
}
