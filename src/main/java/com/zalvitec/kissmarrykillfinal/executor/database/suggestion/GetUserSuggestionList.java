package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalvitec.kissmarrykillfinal.model.Suggestion;
import com.google.firebase.auth.FirebaseAuth;

import g6.a_2;
import g6.b_2;
import g6.c_2;
import g6.h_2;
import g6.j_2;
import g6.q_2;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GetUserSuggestionList {
    private static Type gsonType = new TypeToken<List<Suggestion>>() {
    }.getType();;

    /**
     * A cached list that has not expired is returned at once with no network read; otherwise the
     * full suggestion node is fetched.
     */
    public static void execute(Context context, OnSuccessListener onSuccessListener) {
        List<Suggestion> fromLocal = getFromLocal(context);
        if (fromLocal != null) {
            onSuccessListener.onSuccess(fromLocal);
            return;
        }

        String userId;
        // Signed-out users match only suggestions stored with user id "undefined".
        String currentUserId = FirebaseAuth.getInstance().c();
        if (currentUserId == null) {
            userId = "undefined";
        } else {
            userId = currentUserId;
        }

        final String finalUserId = userId;

        h_2.a().b().b("suggestion").a(new q_2() {
            @Override
            public void onDataChange(a_2 snapshot) {
                j_2<HashMap<String, Suggestion>> t = new j_2<HashMap<String, Suggestion>>() {
                };
                // Converts the snapshot into a map of suggestions using the indicator's type argument
                Object value = snapshot.a.l.getValue();
                Type genericSuperclass = t.getClass().getGenericSuperclass();
                // The anonymous subclass above must directly extend j_2 with a concrete type
                // argument, or the map type cannot be recovered.
                if (!(genericSuperclass instanceof ParameterizedType)) {
                    throw new c_2("Not a direct subclass of GenericTypeIndicator: " + genericSuperclass);
                }
                ParameterizedType indicatorType = (ParameterizedType) genericSuperclass;
                if (!indicatorType.getRawType().equals(j_2.class)) {
                    throw new c_2("Not a direct subclass of GenericTypeIndicator: " + genericSuperclass);
                }
                HashMap<String, Suggestion> suggestions =
                        (HashMap<String, Suggestion>) p6.a_2.c(value, indicatorType.getActualTypeArguments()[0]);
                // An empty or missing node gives no map, so it becomes an empty map and an empty
                // list is cached.
                if (suggestions == null) {
                    suggestions = new HashMap<>();
                }

                ArrayList<Suggestion> suggestionList = new ArrayList<>();
                for (Suggestion suggestion : suggestions.values()) {
                    // Keeps approved suggestions plus the current user's own ones; a null approved
                    // flag or user id would throw here.
                    if (suggestion.getApproved() || suggestion.getUserId().equals(finalUserId)) {
                        suggestionList.add(suggestion);
                    }
                }

                // The filtered list is cached before the callback, so a callback failure still
                // leaves the cache filled.
                saveToLocal(context, suggestionList);

                onSuccessListener.onSuccess(suggestionList);
            }

            // On a cancelled read, the success listener is never called.
            @Override
            public void onCancelled(b_2 error) {

            }
        });
    }

    private static List<Suggestion> getFromLocal(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        long expiredDate = preferences.getLong("ExpiredDateSuggestionList", -1L);
        // A missing expiry defaults to -1, which is always in the past, so it counts as expired.
        if (expiredDate > System.currentTimeMillis()) {
            String json = preferences.getString("suggestionList", null);
            if (json == null) {
                return null;
            }

            return (List<Suggestion>) new Gson().fromJson(json, gsonType);
        }
        return null;
    }

    private static void saveToLocal(Context context, List<Suggestion> con) {
        String json = new Gson().toJson(con, gsonType);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("suggestionList", json);

        long currentTime = System.currentTimeMillis();
        // The cache lives for one hour; e.g. saved at 1,000,000 ms, it expires at 4,600,000 ms.
        long nextUpdateTime = currentTime + TimeUnit.MINUTES.toMillis(60);
        editor.putLong("ExpiredDateSuggestionList", nextUpdateTime);

        editor.apply();
    }

    public interface OnSuccessListener {
        void onSuccess(List<Suggestion> suggestions);
    }
}
