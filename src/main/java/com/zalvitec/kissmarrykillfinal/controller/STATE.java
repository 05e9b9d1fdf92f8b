package com.zalvitec.kissmarrykillfinal.controller;

/**
 * Bunch card state for the current picks, from getCurrentState.
 */
public enum STATE {
    NONE, CONFIRM, DUPLICATE
}
