/*
 * Runnable for one timed step of AppVideoAdView's title sequence, chosen by kind: 0 shows the
 * second title, 1 enables ad clicks, 2 shows the first title, 3 waits and then posts kind 0, and 4
 * or higher runs the whole sequence. Kinds 0 to 2 touch views and are posted to the UI thread;
 * kinds 3 and 4 sleep and run on their own threads.
 */
package com.zalvitec.kissmarrykillfinal.manager.ad;

public final class AdTimerRunnable implements Runnable {
    public final int kind;
    public final AppVideoAdView target;

    public AdTimerRunnable(AppVideoAdView target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AppVideoAdView.showSecondTitle(this.target);
                break;
            }
            case 1: {
                AppVideoAdView.enableClickableView(this.target);
                break;
            }
            case 2: {
                AppVideoAdView.showFirstTitle(this.target);
                break;
            }
            case 3: {
                AppVideoAdView.scheduleSecondTitle(this.target);
                break;
            }
            default: {
                AppVideoAdView.runTitleSequence(this.target);
            }
        }
    }
}
