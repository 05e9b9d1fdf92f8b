/*
 * Shows a loading indicator: start() fades the root view in over 500 ms while spinning the icon
 * endlessly, one turn per second, and reveals the text view only after enough turns. end() hides
 * the root and clears both animations; this is what stops the infinite rotation. start() can be
 * called again because it resets the repeat counter and hides the text.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.zalvitec.kissmarrykillfinal.R;

public class LoadingView {

    private final View rootView;
    private final View iv;
    private final View tv;

    private final int ALPHA_DURATION = 500;
    /**
     * Duration of one full turn, in milliseconds.
     */
    private final int ROTATION_SPEED = 1000;

    /**
     * Counted down in onAnimationRepeat; the text appears once it has passed zero.
     */
    private int repeatsBeforeText = 10;

    public LoadingView(View rootView) {
        this.rootView = rootView;
        iv = rootView.findViewById(R.id.loadingIV);
        tv = rootView.findViewById(R.id.loadingTV);
    }

    public void end() {
        rootView.setVisibility(View.INVISIBLE);
        rootView.clearAnimation();
        // The rotation repeats infinitely, so it keeps running until it is cleared here.
        iv.clearAnimation();
    }

    public void start() {
        repeatsBeforeText = 10;
        AlphaAnimation alphaAnimation  = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(ALPHA_DURATION);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                rootView.setVisibility(View.VISIBLE);
                // The text is hidden at the start of each run, so text shown during an earlier run
                // does not carry over.
                tv.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rootView.startAnimation(alphaAnimation);

        // The pivot is at the view's centre (0.5, 0.5 relative to itself), so the icon spins in
        // place.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(ROTATION_SPEED);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Post-decrement: the text appears on the 11th repeat, about 11s in at 1000ms per
                // turn; start() resets the counter.
                if (repeatsBeforeText-- <= 0) {
                    tv.setVisibility(View.VISIBLE);
                }
            }
        });
        iv.startAnimation(rotateAnimation);
    }

}
