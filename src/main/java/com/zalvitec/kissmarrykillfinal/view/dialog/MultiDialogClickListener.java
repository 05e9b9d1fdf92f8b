/*
 * Routes clicks for three dialog types through one listener. Each constructor sets selector to 0,
 * 1 or 2 to match its dialog's type and keeps the dialog as Object; onClick switches on selector,
 * casts the dialog back and calls that dialog's static handler.
 */
package com.zalvitec.kissmarrykillfinal.view.dialog;

import android.view.View;

public final class MultiDialogClickListener implements View.OnClickListener {
    public MultiDialogClickListener(AuthErrorDialog dialog) {
        selector = 0;
        this.dialog = dialog;
    }

    public MultiDialogClickListener(ClearProgressDialog dialog) {
        selector = 1;
        this.dialog = dialog;
    }

    public MultiDialogClickListener(TutorialDialog dialog) {
        selector = 2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch(selector) {
        case 0:
            AuthErrorDialog.onOkClick((AuthErrorDialog)dialog, view);
            break;

        case 1:
            ClearProgressDialog.dismissOnClick((ClearProgressDialog)dialog, view);
            break;

        // Reached by selector 2, which only the TutorialDialog constructor sets.
        default:
            TutorialDialog.onOkClick((TutorialDialog)dialog, view);
            break;
        }
    }

    public final int selector;
    public final Object dialog;
}
