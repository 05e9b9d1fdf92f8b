/*
 * Wires the kiss, marry and kill buttons found under a parent view to one OnActionClickListener.
 * The constructor tags them 0, 1 and 2 in that order, and each static handler forwards a fixed
 * ACTION value and ignores the clicked view.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.view.View;
import android.widget.ImageButton;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.controller.ACTION;

public class ActionCardView {

    /**
     * The parent must contain all three button ids; if one is missing, findViewById returns null
     * and the setOnClickListener call throws.
     */
    public ActionCardView(View parent, OnActionClickListener onActionClickListener) {
        final ImageButton kissBtn = parent.findViewById(R.id.actionKissBtn);
        final ImageButton marryBtn = parent.findViewById(R.id.actionMarryBtn);
        final ImageButton killBtn = parent.findViewById(R.id.actionKillBtn);

        kissBtn.setOnClickListener(new ActionClickListener(onActionClickListener, 0));
        marryBtn.setOnClickListener(new ActionClickListener(onActionClickListener, 1));
        killBtn.setOnClickListener(new ActionClickListener(onActionClickListener, 2));
    }

    public interface OnActionClickListener {
        void onClick(ACTION action);
    }

    public static void onKissClick(OnActionClickListener onActionClickListener, View v) {
        onActionClickListener.onClick(ACTION.KISS);
    }

    public static void onMarryClick(OnActionClickListener onActionClickListener, View v) {
        onActionClickListener.onClick(ACTION.MARRY);
    }

    public static void onKillClick(OnActionClickListener onActionClickListener, View v) {
        onActionClickListener.onClick(ACTION.KILL);
    }


}
