/*
 * Adapts CreateRoundActivity to two callbacks. An operation failure goes to reportSendError, and a
 * clicked filter-list item id toggles that id's selection. The kind constructor argument is not
 * stored and changes nothing.
 */
package com.zalvitec.kissmarrykillfinal.view.activity;

import com.zalvitec.kissmarrykillfinal.executor.OnFailureListener;
import com.zalvitec.kissmarrykillfinal.view.adapter.FilterListViewAdapter;

public final class CreateRoundListener implements OnFailureListener, FilterListViewAdapter.OnItemClickListener {

    public final CreateRoundActivity activity;

    public CreateRoundListener(CreateRoundActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        CreateRoundActivity.reportSendError(activity, e);
    }

    @Override
    public void onClick(Integer id) {
        CreateRoundActivity.toggleSelectedId(activity, id);
    }

}
