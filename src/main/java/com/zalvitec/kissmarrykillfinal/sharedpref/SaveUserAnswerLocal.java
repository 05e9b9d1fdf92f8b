/*
 * Appends one answer to the stored list: it loads the current list through GetUserAnswerLocal,
 * adds the answer, writes the whole list back as JSON and returns it.
 */
package com.zalvitec.kissmarrykillfinal.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalvitec.kissmarrykillfinal.model.UserAnswer;

import java.util.List;

import com.google.gson.Gson;

public class SaveUserAnswerLocal {
    public List<UserAnswer> execute(Context context, UserAnswer newUserAnswer) {
        // Passing false keeps the stored preferences; true would wipe all of them before the
        // append.
        List<UserAnswer> listUserAnswers = new GetUserAnswerLocal().execute(context, false);
        listUserAnswers.add(newUserAnswer);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        Gson gson = new Gson();

        editor.putString("UserAnswers", gson.toJson(listUserAnswers));
        editor.apply();

        return listUserAnswers;
    }
}
