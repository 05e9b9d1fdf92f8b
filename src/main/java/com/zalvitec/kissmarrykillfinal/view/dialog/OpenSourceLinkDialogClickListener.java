/*
 * Forwards a click to OpenSourceLinkDialog's static yes or no handler, chosen by the selector
 * fixed at construction.
 */
package com.zalvitec.kissmarrykillfinal.view.dialog;

import android.view.View;

public final class OpenSourceLinkDialogClickListener implements View.OnClickListener {
    public OpenSourceLinkDialogClickListener(OpenSourceLinkDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                OpenSourceLinkDialog.onYesClick(dialog, view);
                break;

            // Any selector other than 0, such as 1, runs the no handler.
            default:
                OpenSourceLinkDialog.onNoClick(dialog, view);
                break;
        }
    }

    public final int selector;
    public final OpenSourceLinkDialog dialog;
}
