package com.zalvitec.kissmarrykillfinal.view.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.BunchNode;

import java.util.List;

/**
 * The filter screen's search watcher: each change searches titles and characters, and the result
 * replaces the shown list.
 */
public final class FilterSearchWatcher implements TextWatcher {

    public final FilterTreeActivity activity;

    public FilterSearchWatcher(FilterTreeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // getFilteredSelectedType matches the text as given against lowercased names.
        GameDatabase.getInstance().getFilteredSelectedType(activity, "both", s.toString().trim().toLowerCase(), new ImageOrListCallback(this));
    }

    public static void applySearchResult(FilterSearchWatcher watcher, List<BunchNode> bunchNodes) {
        // The activity holds the adapter; each result replaces the shown list rather than adding
        // to it.
        FilterTreeActivity.replaceBunchList(watcher.activity, bunchNodes);
    }
}
