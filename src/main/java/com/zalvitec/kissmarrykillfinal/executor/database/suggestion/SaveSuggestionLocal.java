package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalvitec.kissmarrykillfinal.model.Suggestion;

import java.lang.reflect.Type;
import java.util.Set;

import m7.h_2;

public class SaveSuggestionLocal {
    private static Type gsonType = new s7.a_2<Set<Suggestion>>() {
    }.getType();;

    /**
     * Stores the suggestion in the cached list without changing its expiry time.
     */
    public static void execute(Context context, Suggestion suggestion) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        String json = prefs.getString("suggestionList", "[]");
        Set<Suggestion> suggestions = (Set<Suggestion>) new h_2().c(json, gsonType);

        // Removing first replaces an equal element already present, since add would otherwise keep
        // the old one.
        suggestions.remove(suggestion);
        suggestions.add(suggestion);

        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("suggestionList", new h_2().g(suggestions));

        editor.apply();
    }
}
