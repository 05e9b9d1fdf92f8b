/*
 * Runnable for one step of AppVideoAdView's skip countdown. Kind 0 updates the label for the given
 * elapsed seconds and must run on the UI thread. Any other kind sleeps that many seconds on a
 * worker thread, then posts a kind 0 copy of itself.
 */
package com.zalvitec.kissmarrykillfinal.manager.ad;

public final class AdCountdownRunnable implements Runnable {
    public final int kind;
    public final AppVideoAdView target;
    public final int seconds;

    public AdCountdownRunnable(AppVideoAdView target, int seconds, int kind) {
        this.kind = kind;
        this.target = target;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                AppVideoAdView.updateCountdownText(this.target, this.seconds);
                break;
            }
            default: {
                AppVideoAdView.tickCountdown(this.target, this.seconds);
            }
        }
    }
}
