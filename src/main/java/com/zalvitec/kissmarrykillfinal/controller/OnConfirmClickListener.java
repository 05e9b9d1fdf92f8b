package com.zalvitec.kissmarrykillfinal.controller;

import androidx.annotation.NonNull;

import com.zalvitec.kissmarrykillfinal.model.GameRound;

/**
 * Gets the round the player confirmed answers for.
 */
public interface OnConfirmClickListener {
    void onConfirmClick(@NonNull GameRound gameRound);
}
