/*
 * Keeps one GameRound in a static field, shared across the whole process.
 */
package com.zalvitec.kissmarrykillfinal.tool;

import com.zalvitec.kissmarrykillfinal.model.GameRound;

public class ActivityExtraData {

    public static GameRound gameRound;
}
