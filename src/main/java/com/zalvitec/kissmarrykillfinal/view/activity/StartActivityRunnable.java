/*
 * Posts StartActivity work as a Runnable: kind 0 refreshes the available bunch count text, and
 * every other kind opens the splash filter dialog.
 */
package com.zalvitec.kissmarrykillfinal.view.activity;

public final class StartActivityRunnable implements Runnable {

    public final int kind;
    public final StartActivity activity;

    public StartActivityRunnable(StartActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch(kind) {
            case 0:
                StartActivity.refreshBunchNumberText(activity);
                break;
            default:
                StartActivity.openSplashFilter(activity);
                break;
        }
    }

}
