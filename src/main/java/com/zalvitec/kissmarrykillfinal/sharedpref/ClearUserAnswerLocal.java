/*
 * Empties the saved answer list by storing an empty string under UserAnswers, which
 * GetUserAnswerLocal reads back as an empty list.
 */
package com.zalvitec.kissmarrykillfinal.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class ClearUserAnswerLocal {
    public void execute(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("UserAnswers", "");
        editor.apply();
    }
}
