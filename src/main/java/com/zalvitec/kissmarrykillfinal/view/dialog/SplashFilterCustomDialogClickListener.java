/*
 * Forwards a click on a SplashFilterManager.CustomDialog to its apply or skip handler, picked by
 * the selector fixed at construction.
 */
package com.zalvitec.kissmarrykillfinal.view.dialog;

import android.view.View;

public final class SplashFilterCustomDialogClickListener implements android.view.View.OnClickListener {
    public SplashFilterCustomDialogClickListener(SplashFilterManager.CustomDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(selector) {
        // Placed first, this branch runs only when no case matches, so selector 0 skips and any
        // other value applies.
        default:
            SplashFilterManager.CustomDialog.onApplyClick(dialog, view);
            break;

        case 0:
            SplashFilterManager.CustomDialog.onSkipClick(dialog, view);
            break;
        }
    }

    public final int selector;
    public final SplashFilterManager.CustomDialog dialog;
}
