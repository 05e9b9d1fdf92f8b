package com.zalvitec.kissmarrykillfinal.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

import m7.h_2;

public class SaveUserFilterLocal {
    public void execute(Context context, Set<Integer> genderFilter) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        h_2 json = new h_2();

        editor.putString("UserFilter", json.g(genderFilter));
        editor.apply();
    }
}
