/*
 * Reads the set of integer ids that SaveUserFilterLocal stores as JSON under UserFilter and
 * rebuilds it with Gson.
 */
package com.zalvitec.kissmarrykillfinal.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.reflect.Type;
import java.util.Set;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class GetUserFilterLocal {
    public Set<Integer> execute(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        Gson gson = new Gson();
        String userFilterJson = prefs.getString("UserFilter", "");

        // Stays null when nothing is stored, so callers get null rather than an empty set and must
        // check for it.
        Set<Integer> userFilters = null;
        if (!(userFilterJson == null || userFilterJson.isEmpty())) {
            Type type = new TypeToken<Set<Integer>>(){}.getType();
            userFilters = gson.fromJson(userFilterJson, type);
        }

        return userFilters;
    }
}
