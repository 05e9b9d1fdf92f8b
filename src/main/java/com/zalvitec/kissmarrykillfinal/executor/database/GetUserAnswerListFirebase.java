/*
 * Supplies answer statistics for a list of rounds. Each round is taken from a per-round preference
 * cache while that cache is fresh, and otherwise from the answers node in the database. execute
 * walks the rounds in order. Cached rounds are reported to the listener synchronously during the
 * loop, and database rounds later as their reads finish, so callbacks can arrive out of list
 * order. Each database result is written back to the cache with a new one-hour expiry.
 */
package com.zalvitec.kissmarrykillfinal.executor.database;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zalvitec.kissmarrykillfinal.model.GameRound;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Loads answer statistics per round, using a preference cache that expires one hour after the
 * round's last save.
 */
public class GetUserAnswerListFirebase {

    public Gson gson = new Gson();
    /**
     * The same Gson type is used both to write and to read the cached map, so the two sides use
     * one format.
     */
    public Type gsonType = new TypeToken<Map>() {
    }.getType();

    private Map<String, String> getFromLocal(Context context, GameRound gameRound) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        // Each round has its own expiry stamp.
        long dateExpired = sharedPreferences.getLong("ExpiredDate" + gameRound.getId(), -1);
        // A missing stamp defaults to -1, which is below any current time, so a round that was
        // never cached falls through to null.
        if (dateExpired > System.currentTimeMillis()) {
            String localKey = "local" + gameRound.getId();
            String localValue = sharedPreferences.getString(localKey, null);

            // The stamp and the JSON sit under separate keys, so a stamp without its JSON still
            // counts as a cache miss.
            if (localValue == null) return null;

            return gson.fromJson(localValue, gsonType);
        } else
            return null;
    }

    private void saveToLocal(Context context, GameRound gameRound, Map<String, String> value) {
        String valueString = gson.toJson(value, gsonType);

        SharedPreferences.Editor sharedPreferencesEditor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        String localKey = "local" + String.valueOf(gameRound.getId());
        sharedPreferencesEditor.putString(localKey, valueString);


        // Expiry is one hour after this save: a save at time T ms expires at T + 3600000 ms.
        long dateExpired = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(60);
        sharedPreferencesEditor.putLong("ExpiredDate" + gameRound.getId(), dateExpired);

        // apply writes to disk in the background, but reads in this process see the new values at
        // once.
        sharedPreferencesEditor.apply();
    }

    public void execute(Context context, List<GameRound> roundList, CompleteListener listener) {
        DatabaseReference answerRef = FirebaseDatabase.getInstance().getReference().child("answers");

        for (GameRound gameRound : roundList) {

            //try get cached answers from local
            Map<String, String> mapCache = getFromLocal(context, gameRound);
            if (mapCache != null) {
                gameRound.updateStatistic(mapCache);
                listener.onSuccess(gameRound);
                continue;
            }

            answerRef.child(gameRound.getId()).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        Map<String, String> map = (Map<String, String>) snapshot.getValue();
                        saveToLocal(context, gameRound, map);
                        gameRound.updateStatistic(map);
                    } else {
                        // An absent node is cached as an empty map. For the next hour the round is
                        // served from the cache with empty statistics, and the database is not
                        // queried again.
                        saveToLocal(context, gameRound, new HashMap<>());
                    }
                    listener.onSuccess(gameRound);
                }

                @Override
                public void onCancelled(DatabaseError error) {
                    listener.onError();
                }
            });
        }
    }

    public interface CompleteListener {
        void onSuccess(GameRound gameRound);

        void onError();
    }
}
