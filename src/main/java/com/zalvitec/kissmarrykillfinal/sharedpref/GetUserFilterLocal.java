package com.zalvitec.kissmarrykillfinal.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.lang.reflect.Type;
import java.util.Set;

import m7.h_2;

import s7.a_2;

public class GetUserFilterLocal {
    public Set<Integer> execute(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

        h_2 json = new h_2();
        String userFilterJson = prefs.getString("UserFilter", "");

        Set<Integer> userFilters = null;
        if (!(userFilterJson == null || userFilterJson.isEmpty())) {
            Type type = new a_2<Set<Integer>>(){}.getType();
            userFilters = (Set<Integer>) json.c(userFilterJson, type);
        }

        return userFilters;
    }
}
