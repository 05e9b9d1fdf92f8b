/*
 * Fills a card with the anime titles of a GameRound and shows either a confirm button or a
 * duplicate notice, depending on the round's state. set() picks a single-title or three-title
 * layout, and show(STATE) reveals the card and the matching button. A confirm tap hands the stored
 * round to the OnConfirmClickListener once; the button stays disabled until the next show
 * re-enables it.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.controller.OnConfirmClickListener;
import com.zalvitec.kissmarrykillfinal.controller.STATE;
import com.zalvitec.kissmarrykillfinal.manager.ad.MultiClickListener;
import com.zalvitec.kissmarrykillfinal.model.GameRound;
import com.zalvitec.kissmarrykillfinal.tool.Toaster;

/**
 * Custom card item with bunch information and button based on bunch round state.
 * Possible buttons stub:
 * - confirm
 * - duplicate
 */


public class BunchCardView extends FlyingContentCardView {

    private final View singleTitleContentView;
    private final View multiTitleContentView;

    private final TextView singleTitleTV;
    private final TextView titleLeftTV;
    private final TextView titleCenterTV;
    private final TextView titleRightTV;

    private final Button confirmBtn;
    private final Button duplicatesStub;

    private GameRound gameRound;

    public BunchCardView(View parent, OnConfirmClickListener onConfirmClickListener) {
        super(parent);

        singleTitleContentView = parent.findViewById(R.id.singleTitleContentView);
        multiTitleContentView = parent.findViewById(R.id.multiTitleContentView);

        singleTitleTV = parent.findViewById(R.id.singleTitleTV);
        titleLeftTV = parent.findViewById(R.id.titleLeftTV);
        titleCenterTV = parent.findViewById(R.id.titleCenterTV);
        titleRightTV = parent.findViewById(R.id.titleRightTV);

        confirmBtn = parent.findViewById(R.id.confirmBtn);
        duplicatesStub = parent.findViewById(R.id.duplicatesStub);

        confirmBtn.setOnClickListener(new MultiClickListener(this, onConfirmClickListener));
        // The duplicate stub confirms nothing; a tap tells the player why.
        duplicatesStub.setOnClickListener(v -> Toaster.UserAnswerError(v.getContext()));

        // Both buttons stay gone until show picks one.
        hideAllButtons();
    }

    public GameRound getGameRound() {
        return gameRound;
    }

    private void hideAllButtons() {
        confirmBtn.setVisibility(View.GONE);
        duplicatesStub.setVisibility(View.GONE);
    }

    /**
     * Ignored while the card's isEnabled flag is false; otherwise the button is disabled before
     * the callback, so further taps cannot confirm the same round again until show enables it.
     */
    public static void onConfirmButtonClick(BunchCardView card, OnConfirmClickListener onConfirmClickListener, View v) {
        if (!card.isEnabled) return;
        card.confirmBtn.setEnabled(false);
        onConfirmClickListener.onConfirmClick(card.gameRound);
    }

    public void set(GameRound gameRound) {
        this.gameRound = gameRound;

        // Both layouts are hidden first so only the one chosen below stays visible; INVISIBLE
        // rather than GONE keeps their space in the card.
        singleTitleContentView.setVisibility(View.INVISIBLE);
        multiTitleContentView.setVisibility(View.INVISIBLE);

        if (gameRound.isSameAnimeTitle()) {
            singleTitleContentView.setVisibility(View.VISIBLE);
            // With one shared title, the middle person's title stands for all three.
            singleTitleTV.setText(gameRound.getPersonList().get(1).getAnimeTitle());
        } else {
            multiTitleContentView.setVisibility(View.VISIBLE);
            // The round must hold at least three persons; left, centre and right show persons 0, 1
            // and 2.
            titleLeftTV.setText(gameRound.getPersonList().get(0).getAnimeTitle());
            titleCenterTV.setText(gameRound.getPersonList().get(1).getAnimeTitle());
            titleRightTV.setText(gameRound.getPersonList().get(2).getAnimeTitle());
        }
    }

    public void show(STATE state) {
        super.show();
        hideAllButtons();
        // Re-enables the confirm button that a previous confirm tap disabled.
        confirmBtn.setEnabled(true);

        Button button;
        switch (state) {
            case CONFIRM: button = confirmBtn; break;
            case DUPLICATE: button = duplicatesStub; break;
            // Any other state leaves both buttons hidden after showing the card.
            default: return;
        }
        button.setVisibility(View.VISIBLE);
    }
}
