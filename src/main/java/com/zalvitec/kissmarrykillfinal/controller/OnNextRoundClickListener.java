package com.zalvitec.kissmarrykillfinal.controller;

/**
 * Asks for another round, either after a result or as a skip.
 */
public interface OnNextRoundClickListener {
    void onNextRoundClick();
    void onSkipRoundClick();
}
