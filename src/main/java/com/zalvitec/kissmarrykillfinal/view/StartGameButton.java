/*
 * Wraps the start button view and spins its circular background without end, starting as soon as
 * the object is built. The click listener and the enabled state are passed straight to the root
 * view.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.zalvitec.kissmarrykillfinal.R;

public class StartGameButton {

    /**
     * Milliseconds for one full 360-degree turn.
     */
    private final int ROTATION_DURATION = 12000;

    private final View rootView;

    public StartGameButton(View rootView) {
        this.rootView = rootView;
        View textBg = rootView.findViewById(R.id.circularView);
        // Pivots on the center, at half of the view's own width and height.
        RotateAnimation rotate = new RotateAnimation(0, 360,
                                                     Animation.RELATIVE_TO_SELF, 0.5f,
                                                     Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(ROTATION_DURATION);
        // Each turn restarts from 0 degrees; the repeat count is what makes the spin endless.
        rotate.setFillAfter(true);
        rotate.setRepeatMode(Animation.RESTART);
        rotate.setRepeatCount(Animation.INFINITE);
        // The linear interpolator keeps the speed constant, so there is no pause where one turn
        // joins the next.
        rotate.setInterpolator(new LinearInterpolator());

        textBg.startAnimation(rotate);
    }

    public void setOnClickListener(View.OnClickListener listener) {
        rootView.setOnClickListener(listener);
    }

    public void setEnabled(boolean enabled) {
        // Only the root's click state changes, and the spin keeps running.
        rootView.setEnabled(enabled);
    }
}
