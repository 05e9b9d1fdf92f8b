/*
 * Forwards a click on a ProblemWithPersonDialog to its close, wrong-gender or wrong-name handler,
 * picked by the selector fixed when the listener is built.
 */
package com.zalvitec.kissmarrykillfinal.view.dialog;

import android.view.View;

public final class ProblemWithPersonDialogClickListener implements android.view.View.OnClickListener {
    public ProblemWithPersonDialogClickListener(ProblemWithPersonDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }


    @Override
    public final void onClick(View view) {
        switch (selector) {
            case 0:
                ProblemWithPersonDialog.onCloseClick(dialog, view);
                break;

            case 1:
                ProblemWithPersonDialog.onWrongGenderClick(dialog, view);
                break;

            // Catches every selector except 0 and 1, so 2 or any larger value reports a wrong
            // name.
            default:
                ProblemWithPersonDialog.onWrongNameClick(dialog, view);
                break;

        }
    }

    public final int selector;
    public final ProblemWithPersonDialog dialog;
}
