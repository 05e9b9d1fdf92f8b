/*
 * disableAll() makes the held view VISIBLE and enableAll() makes it GONE, so the view being shown
 * marks the disabled state.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.view.View;

public class GlobalDisableManager {

    private final View rootView;

    public GlobalDisableManager(View rootView) {
        this.rootView = rootView;
    }

    public void disableAll() {
        this.rootView.setVisibility(View.VISIBLE);
    }

    public void enableAll() {
        this.rootView.setVisibility(View.GONE);
    }
}
