/*
 * Loads the answer list that SaveUserAnswerLocal stores as JSON under UserAnswers in the default
 * preferences, and turns it back into UserAnswer objects with Gson.
 */
package com.zalvitec.kissmarrykillfinal.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalvitec.kissmarrykillfinal.model.UserAnswer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class GetUserAnswerLocal {
    public List<UserAnswer> execute(Context context, boolean clearData) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        if (clearData) {
            // Clears every key in the default preferences, including UserFilter and Changelog, not
            // only the answers.
            prefs.edit().clear().apply();
        }

        Gson gson = new Gson();
        String userAnswerJson = prefs.getString("UserAnswers", "");

        List<UserAnswer> userAnswers;
        // An absent or emptied value gives a new empty ArrayList rather than null, so callers can
        // add to it.
        if (userAnswerJson.isEmpty()) {
            userAnswers = new ArrayList<>();
        } else {
            Type type = new TypeToken<List<UserAnswer>>(){}.getType();
            userAnswers = gson.fromJson(userAnswerJson, type);
        }

        return userAnswers;
    }
}
