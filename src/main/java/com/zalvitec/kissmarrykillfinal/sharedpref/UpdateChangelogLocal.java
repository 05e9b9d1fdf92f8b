/*
 * Tells whether the changelog ids differ from the last stored ones, and stores the new ones when
 * they do.
 */
package com.zalvitec.kissmarrykillfinal.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.List;

public class UpdateChangelogLocal {
    public boolean execute(Context context, List<String> listChangelog) {
        // Each id gets a trailing comma, so ["a","b"] becomes "a,b,"; order matters, and an empty
        // list gives "", which matches the default when nothing is stored and so returns false.
        StringBuilder changelog = new StringBuilder();
        for (String itemId : listChangelog) {
            changelog.append(itemId).append(",");
        }

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String localChangelog = prefs.getString("Changelog", "");

        if (changelog.toString().equals(localChangelog)) {
            return false;
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("Changelog", changelog.toString());
        editor.apply();

        return true;
    }
}
