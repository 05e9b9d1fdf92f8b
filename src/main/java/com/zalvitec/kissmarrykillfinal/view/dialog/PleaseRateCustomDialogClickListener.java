/*
 * Forwards a click to the rate-now or rate-later handler of a
 * PleaseRateDialogManager.CustomDialog, chosen by the selector given at construction.
 */
package com.zalvitec.kissmarrykillfinal.view.dialog;

import android.view.View;

public final class PleaseRateCustomDialogClickListener implements android.view.View.OnClickListener {
    public PleaseRateCustomDialogClickListener(PleaseRateDialogManager.CustomDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(selector) {
        // Listed first but still the fallback: selector 0 matches case 0 below, and every other
        // value, such as 1, rates now.
        default:
            PleaseRateDialogManager.CustomDialog.onRateNowClick(dialog, view);
            break;

        case 0:
            PleaseRateDialogManager.CustomDialog.onRateLaterClick(dialog, view);
            break;
        }
    }

    public final int selector;
    public final PleaseRateDialogManager.CustomDialog dialog;
}
