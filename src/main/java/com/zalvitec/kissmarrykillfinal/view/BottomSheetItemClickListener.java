/*
 * Sends a click inside the bottom sheet to one of three BottomSheetView static handlers for the
 * stored sheet. The branch set at construction picks hide, open anime list or clear progress.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.view.View;

public final class BottomSheetItemClickListener implements View.OnClickListener {
    public final BottomSheetView sheet;

    public BottomSheetItemClickListener(BottomSheetView bottomSheetView, int branch) {
        this.branch = branch;
        this.sheet = bottomSheetView;
    }

    public final int branch;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                BottomSheetView.onHideClick(sheet, view);
                return;
            case 1:
                BottomSheetView.openAnimeList(sheet, view);
                return;
            // Every branch other than 0 or 1 clears progress, so an unexpected value never does
            // nothing.
            default:
                BottomSheetView.onClearProgressClick(sheet, view);
                return;
        }
    }
}
