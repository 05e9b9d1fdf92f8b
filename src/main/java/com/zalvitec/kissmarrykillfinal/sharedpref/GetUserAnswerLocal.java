package com.zalvitec.kissmarrykillfinal.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalvitec.kissmarrykillfinal.model.UserAnswer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import m7.h_2;

import s7.a_2;

public class GetUserAnswerLocal {
    public List<UserAnswer> execute(Context context, boolean clearData) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        if (clearData) {
            prefs.edit().clear().apply();
        }

        h_2 json = new h_2();
        String userAnswerJson = prefs.getString("UserAnswers", "");

        List<UserAnswer> userAnswers;
        if (userAnswerJson.isEmpty()) {
            userAnswers = new ArrayList<>();
        } else {
            Type type = new a_2<List<UserAnswer>>(){}.getType();
            userAnswers = (List<UserAnswer>) json.c(userAnswerJson, type);
        }

        return userAnswers;
    }
}
