/*
 * Keeps a process-wide cache of the parameters node, filled once by init, and serves values from
 * it by key. init must have finished before get or getLong are used, because both read the static
 * map directly. Once the map exists, later init calls return through onFinished at once without
 * another database read.
 */
package com.zalvitec.kissmarrykillfinal.executor.database;

import com.zalvitec.kissmarrykillfinal.executor.OnFailureListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class GetServerParameter {
    private static HashMap<String, String> parameters;

    private static String execute(String key) {
        return parameters.get(key);
    }

    public static String get(String key) {
        return GetServerParameter.execute(key);
    }

    public static Long getLong(String key) {
        // Values were stored through String.valueOf, so a numeric entry of 300 is cached as "300"
        // and parses back to 300L here.
        return Long.parseLong(GetServerParameter.execute(key));
    }

    public static void init(OnInitFinished onInitFinished, OnFailureListener onFailureListener) {
        if (parameters != null) {
            onInitFinished.onFinished();
            return;
        }

        FirebaseDatabase.getInstance().getReference().child("parameters").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    // The map is assigned before it is filled, and any later init call that sees
                    // it non-null skips the read.
                    parameters = new HashMap<>();

                    for (DataSnapshot data : snapshot.getChildren()) {
                        parameters.put(data.getKey(), String.valueOf(data.getValue()));
                    }

                    onInitFinished.onFinished();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    onFailureListener.onFailure(ex);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                error.toException().printStackTrace();
                // A cancellation and a failure while filling the map both reach onFailureListener,
                // and in those cases onInitFinished is not called.
                onFailureListener.onFailure(error.toException());
            }
        });
    }

    public interface OnInitFinished {
        void onFinished();
    }
}
