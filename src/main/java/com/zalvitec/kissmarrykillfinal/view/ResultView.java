/*
 * The end-of-round card. show() asks GetUserAnswerFirebase for round data; when its listener
 * fires, the card slides in, a background view fades in, and the total score and three result bars
 * are filled, one per image index. The next-round button works through MultiClickListener.
 * onNextRoundClicked acts only while the card is enabled: it disables the button and notifies the
 * listener, and the button is enabled again on the next statistics display. dismiss() slides the
 * card out and fades the background away.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.animation.Animator;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.controller.ACTION;
import com.zalvitec.kissmarrykillfinal.controller.OnNextRoundClickListener;
import com.zalvitec.kissmarrykillfinal.executor.database.GetUserAnswerFirebase;
import com.zalvitec.kissmarrykillfinal.manager.ad.MultiClickListener;
import com.zalvitec.kissmarrykillfinal.model.GameRound;

public class ResultView extends FlyingContentCardView {

    private final View backgroundView;

    private final TextView totalScoreTV;
    private final Button nextRoundBtn;

    private final ResultBarView leftResultBarView;
    private final ResultBarView centerResultBarView;
    private final ResultBarView rightResultBarView;

    public ResultView(View rootView, View backgroundView, OnNextRoundClickListener onNextRoundClickListener) {
        super(rootView);

        // Set before any show or dismiss builds an animation; the background fade uses half of
        // this, 300 ms.
        ANIMATION_DURATION = 600;

        this.backgroundView = backgroundView;
        // The background starts GONE and is visible only between a statistics display and the
        // following dismiss.
        backgroundView.setVisibility(View.GONE);

        totalScoreTV = rootView.findViewById(R.id.totalScoreTV);
        nextRoundBtn = rootView.findViewById(R.id.nextRoundBtn);

        leftResultBarView = new ResultBarView(rootView.findViewById(R.id.leftResultBarRootView));
        centerResultBarView = new ResultBarView(rootView.findViewById(R.id.centerResultBarRootView));
        rightResultBarView = new ResultBarView(rootView.findViewById(R.id.rightResultBarRootView));

        nextRoundBtn.setOnClickListener(new MultiClickListener(this, onNextRoundClickListener));
    }

    public static void showServerStatisticFor(ResultView view, ACTION[] userActionByImageIndex, GameRound gameRound) {
        view.showServerStatistic(gameRound, userActionByImageIndex);
    }

    public static void onNextRoundClicked(ResultView view, OnNextRoundClickListener listener, View viewClicked) {
        if (!view.isEnabled) {
            return;
        }

        // Disabling the button stops a second tap from calling the listener again before the card
        // is dismissed.
        view.nextRoundBtn.setEnabled(false);
        listener.onNextRoundClick();
    }

    private void setBackgroundVisibleWithAnimation(boolean visible) {
        float alpha = visible ? 1f : 0f;

        // Starts at the opposite alpha so the fade always covers the full range: 0 to 1 when
        // showing, 1 to 0 when hiding.
        backgroundView.setAlpha(1f - alpha);

        backgroundView.animate().alpha(alpha).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made VISIBLE at the start so the fade-in can be seen; GONE is set only after the
                // fade-out ends, so the fade-out stays visible.
                if (visible) {
                    backgroundView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!visible) {
                    ResultView.this.backgroundView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        }).setDuration(ANIMATION_DURATION / 2).start();
    }

    private void showServerStatistic(GameRound gameRound, ACTION[] userActionByImageIndex) {
        super.show();
        nextRoundBtn.setEnabled(true);
        setBackgroundVisibleWithAnimation(true);

        totalScoreTV.setText(gameRound.getTotalScore());

        // userActionByImageIndex needs at least three entries; index i pairs the i-th bitmap and
        // score set with the action the user chose for that image.
        leftResultBarView.show(
                gameRound.getBitmapAt(0),
                gameRound.getObj1BadScore(),
                gameRound.getObj1NormalScore(),
                gameRound.getObj1GoodScore(),
                userActionByImageIndex[0]);

        centerResultBarView.show(
                gameRound.getBitmapAt(1),
                gameRound.getObj2BadScore(),
                gameRound.getObj2NormalScore(),
                gameRound.getObj2GoodScore(),
                userActionByImageIndex[1]);

        rightResultBarView.show(
                gameRound.getBitmapAt(2),
                gameRound.getObj3BadScore(),
                gameRound.getObj3NormalScore(),
                gameRound.getObj3GoodScore(),
                userActionByImageIndex[2]);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // The background fade runs alongside the card's slide-out started by super.dismiss().
        setBackgroundVisibleWithAnimation(false);
    }

    public void show(GameRound gameRound, ACTION[] userActionByImageIndex) {
        // The round passed to the listener, not the argument given to show(), supplies the
        // statistics that are displayed.
        new GetUserAnswerFirebase()
                .setValueSelectListener(loadedRound -> ResultView.showServerStatisticFor(this, userActionByImageIndex, loadedRound))
                .execute(gameRound);
    }
}
