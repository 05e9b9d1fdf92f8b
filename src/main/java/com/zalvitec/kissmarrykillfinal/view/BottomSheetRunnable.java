/*
 * Wraps a deferred shadow update on a BottomSheetView as a Runnable, so it can be posted and run
 * later. The stored flag is handed to either the shadow-enabled or the shadow-visible setter,
 * depending on the branch.
 */
package com.zalvitec.kissmarrykillfinal.view;

public final class BottomSheetRunnable implements Runnable {
    public final boolean flag;
    public final BottomSheetView sheet;

    public BottomSheetRunnable(BottomSheetView bottomSheetView, boolean flag, int branch) {
        this.branch = branch;
        this.sheet = bottomSheetView;
        this.flag = flag;
    }

    public final int branch;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.branch) {
            case 0:
                BottomSheetView.applyShadowEnabled(sheet, flag);
                return;
            // Any branch but 0 applies the flag to shadow visibility.
            default:
                BottomSheetView.applyShadowVisible(sheet, flag);
                return;
        }
    }
}
