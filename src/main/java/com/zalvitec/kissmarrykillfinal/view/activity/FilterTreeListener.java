package com.zalvitec.kissmarrykillfinal.view.activity;

import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.BunchNode;
import com.zalvitec.kissmarrykillfinal.view.adapter.FilterTreeAdapter;

import java.util.List;

/**
 * Forwards adapter and search callbacks to FilterTreeActivity. The kind argument is not stored or
 * used.
 */
public final class FilterTreeListener implements
        FilterTreeAdapter.onLocalCheckedListChangeListener,
        FilterTreeAdapter.OnClickListener, GameDatabase.OnSearchLoad {

    public final FilterTreeActivity activity;

    public FilterTreeListener(FilterTreeActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onLoad(List<BunchNode> ids) {
        FilterTreeActivity.replaceBunchList(this.activity, ids);
    }

    @Override
    public void onClick(int state, int positionGroup, boolean isChecked) {
        FilterTreeActivity.onFilterChecked(activity, state, positionGroup, isChecked);
    }

    @Override
    public void onChange(String filterName) {
        FilterTreeActivity.applyButtonSet(this.activity, filterName);
    }

}
