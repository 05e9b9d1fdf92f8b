/*
 * An animator listener that shows or hides an info button around an animation. Only an expandValue
 * of exactly 1 counts as expanding, and then the button becomes visible at the start so it is seen
 * throughout. Any other value sets the button to GONE once the animation ends.
 */
package com.zalvitec.kissmarrykillfinal.view.animation.listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageButton;

public class InfoButtonAnimationListener extends AnimatorListenerAdapter {

    private final ImageButton infoButton;
    private final boolean isExpand;

    public InfoButtonAnimationListener(ImageButton infoButton, float expandValue) {
        this.infoButton = infoButton;
        isExpand = expandValue == 1;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        if (!isExpand)
            infoButton.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
        if (isExpand)
            infoButton.setVisibility(View.VISIBLE);
    }

}
