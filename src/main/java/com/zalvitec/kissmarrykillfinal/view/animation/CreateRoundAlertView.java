/*
 * Shows a tinted alert banner inside a ConstraintLayout root by animating its vertical bias, then
 * animating it back. init must run first: it looks up the views, sets the banner's bias to 0.5 and
 * saves that layout into two constraint sets. show(type) picks the tint and text for one of three
 * kinds. The private show() then moves the banner to bias 0, and when that transition ends it
 * starts a one-second transition that reapplies the saved layout.
 */
package com.zalvitec.kissmarrykillfinal.view.animation;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.zalvitec.kissmarrykillfinal.R;

public class CreateRoundAlertView {

    private ConstraintLayout createRoundRoot;

    /**
     * applyConstraint is the target layout and gets its bias edited during show. resetConstraint
     * keeps the copy taken in init, so reapplying it restores the resting bias of 0.5.
     */
    private ConstraintSet applyConstraint = new ConstraintSet();
    private ConstraintSet resetConstraint = new ConstraintSet();

    private Resources resources;

    private ConstraintLayout createRoundView;
    private TextView createRoundAlertTV;

    public static final String SUCCESS = "SUCCESS";
    public static final String ERROR = "ERROR";
    public static final String WARNING = "WARNING";

    /**
     * Both transitions run on createRoundRoot, so init must have run before this or the root is
     * still null.
     */
    private void show() {
        Transition slideTransition = new AutoTransition();
        slideTransition.addListener(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {}

            @Override
            public void onTransitionEnd(Transition transition) {
                // The reset starts from the end callback, so it begins only after the first move
                // has finished. It uses a fixed 1000 ms duration, while the first move keeps
                // AutoTransition's default.
                Transition resetTransition = new AutoTransition();
                resetTransition.setDuration(1000);
                TransitionManager.beginDelayedTransition(createRoundRoot, resetTransition);
                resetConstraint.applyTo(createRoundRoot);
            }

            @Override
            public void onTransitionCancel(Transition transition) {}

            @Override
            public void onTransitionPause(Transition transition) {}

            @Override
            public void onTransitionResume(Transition transition) {}
        });
        // beginDelayedTransition has to come before applyTo so the layout change that follows is
        // captured and animated rather than applied at once.
        TransitionManager.beginDelayedTransition(createRoundRoot, slideTransition);
        applyConstraint.setVerticalBias(R.id.createRoundAlertView, 0f);
        applyConstraint.applyTo(createRoundRoot);
    }

    public void init(AppCompatActivity activity) {
        resources = activity.getResources();

        createRoundRoot = activity.findViewById(R.id.createRoundRoot);

        createRoundView = activity.findViewById(R.id.createRoundAlertView);
        createRoundAlertTV = activity.findViewById(R.id.createRoundAlertTV);

        // Setting the bias to 0.5 before cloning makes both sets record 0.5 as the rest position,
        // whatever the layout file declared.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) createRoundView.getLayoutParams();
        params.verticalBias = 0.5f;
        createRoundView.setLayoutParams(params);

        applyConstraint.clone(createRoundRoot);
        resetConstraint.clone(createRoundRoot);
    }

    /**
     * type is matched against the three constants by string value. Any other value leaves the tint
     * and text unchanged but still runs the animation, and a null type throws from the switch.
     */
    public void show(String type) {
        switch (type) {
            case SUCCESS:
                createRoundView.getBackground().setTint(resources.getColor(R.color.suggestionSuccessAlert));
                createRoundAlertTV.setText(resources.getString(R.string.suggestion_success));
                break;
            case ERROR:
                createRoundView.getBackground().setTint(resources.getColor(R.color.suggestionErrorAlert));
                createRoundAlertTV.setText(resources.getString(R.string.suggestion_error));
                break;
            case WARNING:
                createRoundView.getBackground().setTint(resources.getColor(R.color.suggestionWarningAlert));
                createRoundAlertTV.setText(resources.getString(R.string.suggestion_warning));
                break;
        }

        show();
    }
}
