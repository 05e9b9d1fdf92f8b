/*
 * Puts one suggestion into the cached suggestion list in the default shared preferences and leaves
 * the expiry set by GetUserSuggestionList unchanged.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalvitec.kissmarrykillfinal.model.Suggestion;

import java.lang.reflect.Type;
import java.util.Set;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class SaveSuggestionLocal {
    private static Type gsonType = new TypeToken<Set<Suggestion>>() {
    }.getType();;

    public static void execute(Context context, Suggestion suggestion) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String json = prefs.getString("suggestionList", "[]");
        Set<Suggestion> suggestions = new Gson().fromJson(json, gsonType);

        // Set.add keeps an element that is already present, so removing first lets the new object
        // replace an equal one already stored. Equality comes from Suggestion.equals.
        suggestions.remove(suggestion);
        suggestions.add(suggestion);

        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("suggestionList", new Gson().toJson(suggestions));

        editor.apply();
    }
}
