/*
 * Slides a card view vertically in and out by its own height and tracks whether it currently
 * accepts input. The constructor hides the view. show() slides it up from below with deceleration
 * and sets isEnabled only when the slide ends. dismiss() clears isEnabled as soon as the slide
 * down starts and sets the view GONE at the end. Subclasses check isEnabled so that taps during or
 * after a transition are ignored; showWithoutAnimation() enables the card at once, with no slide.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public abstract class FlyingContentCardView {

    /**
     * False from the start of dismiss() until the end of show(), so subclass click handlers that
     * check it drop taps made mid-animation.
     */
    public boolean isEnabled = false;
    /**
     * Public and non-final so a subclass can change it in its constructor before any animation is
     * built; ResultView sets 600.
     */
    public int ANIMATION_DURATION = 400;
    public final View rootView;

    public FlyingContentCardView(View rootView) {
        this.rootView = rootView;
        // INVISIBLE rather than GONE keeps the view in layout, so getHeight() returns its real
        // height when show() builds the slide offset.
        rootView.setVisibility(View.INVISIBLE);
    }

    public void dismiss() {
        // Moves from the laid-out position to one full height below it; if the height is still 0,
        // the card only vanishes when the animation ends.
        TranslateAnimation translateAnimation = new TranslateAnimation(0f,0f,0f, rootView.getHeight());
        translateAnimation.setDuration(ANIMATION_DURATION);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                isEnabled = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rootView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rootView.startAnimation(translateAnimation);
    }

    public void show() {
        // Starts one height below and ends at the layout position; the view turns VISIBLE in
        // onAnimationStart, when the offset transform already applies.
        TranslateAnimation translateAnimation = new TranslateAnimation(0f,0f, rootView.getHeight(),0f);
        translateAnimation.setDuration(ANIMATION_DURATION);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                rootView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isEnabled = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        rootView.startAnimation(translateAnimation);
    }

    public void showWithoutAnimation() {
        isEnabled = true;
        rootView.setVisibility(View.VISIBLE);
    }

}
