/*
 * Forwards a click on a RateDialog to its rate or later handler, picked by the construction-time
 * selector.
 */
package com.zalvitec.kissmarrykillfinal.view.dialog;

import android.view.View;

public final class RateDialogClickListener implements android.view.View.OnClickListener {
    public RateDialogClickListener(RateDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                RateDialog.onRateClick(dialog, view);
                break;

            // Every selector other than 0 goes to the later handler.
            default:
                RateDialog.onLaterClick(dialog, view);
                break;

        }
    }

    public final int selector;
    public final RateDialog dialog;
}
