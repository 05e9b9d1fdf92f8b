/*
 * Adapts a Play services task failure to one of three owners. The constructor used sets kind and
 * target. onFailure casts target back and forwards the exception to CreateBunchZip.forwardFailure,
 * GetBunches.handleServerFailure or SuggestionActivity.handleSendFailure.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.admin;

import com.zalvitec.kissmarrykillfinal.executor.database.storage.GetBunches;
import com.zalvitec.kissmarrykillfinal.view.activity.SuggestionActivity;

import com.google.android.gms.tasks.OnFailureListener;

public final class ServerLoadFailureHandler implements OnFailureListener {

    public final int kind;
    public final Object target;

    public ServerLoadFailureHandler(CreateBunchZip target) {
        this.kind = 0;
        this.target = target;
    }

    public ServerLoadFailureHandler(GetBunches target) {
        this.kind = 1;
        this.target = target;
    }

    public ServerLoadFailureHandler(SuggestionActivity target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final void onFailure(Exception exception) {
        switch (this.kind) {
            case 0:
                CreateBunchZip.forwardFailure((CreateBunchZip)this.target, exception);
                break;

            case 1:
                GetBunches.handleServerFailure((GetBunches)this.target, exception);
                break;

            // Kind 2 lands here, as would any other unexpected kind.
            default:
                SuggestionActivity.handleSendFailure((SuggestionActivity)this.target, exception);
                break;
        }
    }
}
