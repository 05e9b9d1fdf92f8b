/*
 * Supplies the suggestions the current user may see: all approved ones plus the user's own. A list
 * cached in the default shared preferences is used while it is less than 60 minutes old. Otherwise
 * the whole suggestion node is read once, filtered, cached with a new expiry and delivered. If the
 * read is cancelled, the cached list is delivered whether or not it has expired.
 * SaveSuggestionLocal writes the same preference key without changing the expiry.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalvitec.kissmarrykillfinal.model.Suggestion;
import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GetUserSuggestionList {
    /**
     * Gson type of the cached list, shared by the read and write paths.
     */
    private static Type gsonType = new TypeToken<List<Suggestion>>() {
    }.getType();;

    public static void execute(Context context, OnSuccessListener onSuccessListener) {
        List<Suggestion> fromLocal = getFromLocal(context);
        if (fromLocal != null) {
            onSuccessListener.onSuccess(fromLocal);
            return;
        }

        String userId;
        // Users without a sign-in are matched against the "undefined" user id.
        String currentUserId = FirebaseAuth.getInstance().getUid();
        if (currentUserId == null) {
            userId = "undefined";
        } else {
            userId = currentUserId;
        }

        final String finalUserId = userId;

        FirebaseDatabase.getInstance().getReference().child("suggestion").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                GenericTypeIndicator<HashMap<String, Suggestion>> typeIndicator = new GenericTypeIndicator<HashMap<String, Suggestion>>() {
                };
                // Converts the snapshot into a map of suggestions using the indicator's type argument
                HashMap<String, Suggestion> suggestions = snapshot.getValue(typeIndicator);
                // An absent node reads as null and gives an empty list, which is still cached.
                if (suggestions == null) {
                    suggestions = new HashMap<>();
                }

                ArrayList<Suggestion> suggestionList = new ArrayList<>();
                for (Suggestion suggestion : suggestions.values()) {
                    // Keeps a suggestion if it is approved or was written by this user; unapproved
                    // suggestions from other users are left out.
                    if (suggestion.getApproved() || suggestion.getUserId().equals(finalUserId)) {
                        suggestionList.add(suggestion);
                    }
                }

                saveToLocal(context, suggestionList);

                onSuccessListener.onSuccess(suggestionList);
            }

            // On a cancelled read, the list stored last, expired or not, is handed on.
            @Override
            public void onCancelled(DatabaseError error) {
                String json = PreferenceManager.getDefaultSharedPreferences(context).getString("suggestionList", "[]");
                onSuccessListener.onSuccess(new Gson().fromJson(json, gsonType));
            }
        });
    }

    private static List<Suggestion> getFromLocal(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // With no stored expiry the default is -1, which is never in the future, so the first call
        // always goes to the server.
        long expiredDate = preferences.getLong("ExpiredDateSuggestionList", -1L);
        if (expiredDate > System.currentTimeMillis()) {
            String json = preferences.getString("suggestionList", null);
            if (json == null) {
                return null;
            }

            return new Gson().fromJson(json, gsonType);
        }
        return null;
    }

    private static void saveToLocal(Context context, List<Suggestion> suggestions) {
        String json = new Gson().toJson(suggestions, gsonType);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = prefs.edit();

        editor.putString("suggestionList", json);

        long currentTime = System.currentTimeMillis();
        // The cache expires one hour later; e.g. a list saved at 1,000,000 ms holds until
        // 4,600,000 ms.
        long nextUpdateTime = currentTime + TimeUnit.MINUTES.toMillis(60);
        editor.putLong("ExpiredDateSuggestionList", nextUpdateTime);

        editor.apply();
    }

    public interface OnSuccessListener {
        void onSuccess(List<Suggestion> suggestions);
    }
}
