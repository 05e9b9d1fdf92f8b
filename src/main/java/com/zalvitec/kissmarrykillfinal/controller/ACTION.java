package com.zalvitec.kissmarrykillfinal.controller;

/**
 * The three choices a player assigns, one per image in a round.
 */
public enum ACTION {
    KISS, MARRY, KILL
}
