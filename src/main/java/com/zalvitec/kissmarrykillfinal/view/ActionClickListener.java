/*
 * Turns a view click into one of three ActionCardView handler calls. The branch number fixed at
 * construction picks the handler, and the stored listener and the clicked view are passed along.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final ActionCardView.OnActionClickListener listener;

    public ActionClickListener(ActionCardView.OnActionClickListener listener, int branch) {
        this.branch = branch;
        this.listener = listener;
    }

    public final int branch;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                ActionCardView.onKissClick(listener, view);
                return;
            case 1:
                ActionCardView.onMarryClick(listener, view);
                return;
            // Any branch other than 0 or 1 ends here, so 2 and -1 both lead to the kill handler.
            default:
                ActionCardView.onKillClick(listener, view);
                return;
        }
    }
}
