/*
 * Stores the given set of ids as JSON under UserFilter, replacing any earlier set;
 * GetUserFilterLocal reads it back.
 */
package com.zalvitec.kissmarrykillfinal.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

import com.google.gson.Gson;

public class SaveUserFilterLocal {
    public void execute(Context context, Set<Integer> personIdFilter) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        Gson gson = new Gson();

        editor.putString("UserFilter", gson.toJson(personIdFilter));
        // apply writes to disk in the background, while later reads see the new value at once.
        editor.apply();
    }
}
