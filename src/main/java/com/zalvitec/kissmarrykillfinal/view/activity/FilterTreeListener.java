/*
 * Routes three FilterTreeActivity events to its static handlers. Loaded search results replace the
 * bunch list, a (girls, boys, isInit) click goes to onFilterChecked, and a gender string from the
 * adapter's change callback goes to applyButtonSet. The kind constructor argument is ignored.
 */
package com.zalvitec.kissmarrykillfinal.view.activity;

import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.BunchNode;
import com.zalvitec.kissmarrykillfinal.view.adapter.FilterTreeAdapter;

import java.util.List;

public final class FilterTreeListener implements
        FilterTreeAdapter.onLocalCheckedListChangeListener,
        FilterTreeAdapter.OnClickListener, GameDatabase.OnSearchLoad {

    public final FilterTreeActivity activity;

    public FilterTreeListener(FilterTreeActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onLoad(List<BunchNode> bunchNodes) {
        FilterTreeActivity.replaceBunchList(this.activity, bunchNodes);
    }

    @Override
    public void onClick(int girls, int boys, boolean isInit) {
        FilterTreeActivity.onFilterChecked(activity, girls, boys, isInit);
    }

    @Override
    public void onChange(String gender) {
        FilterTreeActivity.applyButtonSet(this.activity, gender);
    }

}
