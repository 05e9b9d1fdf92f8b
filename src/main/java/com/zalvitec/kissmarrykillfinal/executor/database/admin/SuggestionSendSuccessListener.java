package com.zalvitec.kissmarrykillfinal.executor.database.admin;

import com.zalvitec.kissmarrykillfinal.view.activity.SuggestionActivity;

import j4.f_2;

/**
 * Kind 0 forwards to CreateBunchZip and any other kind to SuggestionActivity.
 */
public final class SuggestionSendSuccessListener implements f_2 {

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
    public final void d(Object result) {
        switch (this.kind) {
            case 0:
                CreateBunchZip.forwardSuccess((CreateBunchZip)this.target, (Void)result);
                break;

            default:
                SuggestionActivity.forwardSuccess((SuggestionActivity)this.target, (Void)result);
                break;
        }
    }
}
