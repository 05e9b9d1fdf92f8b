/*
 * Turns a view click into one of two BottomSheetView actions on the stored activity. Branch 0
 * copies the email, and every other branch value opens the privacy policy.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.app.Activity;
import android.view.View;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final Activity activity;

    public BottomSheetClickListener(Activity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    public final int branch;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                BottomSheetView.copyEmail(activity, view);
                return;
            // Reached for any branch except 0, for example 1 or 7.
            default:
                BottomSheetView.openPrivacyPolicy(activity, view);
                return;
        }
    }
}
