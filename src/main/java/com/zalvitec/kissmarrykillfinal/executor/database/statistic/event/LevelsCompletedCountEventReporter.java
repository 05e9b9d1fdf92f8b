/*
 * Counts completed levels per user and per app launch, under
 * statistic/events/levelsCompleted/<user id>/<launch count>, but only while the server parameter
 * statisticEnable equals 1. The counter is read once and written back increased by one. Users
 * without a Firebase sign-in share the "undefined" key.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.statistic.event;

import android.content.Context;

import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;
import com.zalvitec.kissmarrykillfinal.manager.AppLaunchCountManager;
import com.google.firebase.auth.FirebaseAuth;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class LevelsCompletedCountEventReporter {

    public static void execute(Context context) {
        // Long.equals(1L) is true only for the boxed value 1, so 0 or any other number turns
        // reporting off.
        if (!GetServerParameter.getLong("statisticEnable").equals(1L)) {
            return;
        }

        String userId;
        String currentUserId = FirebaseAuth.getInstance().getUid();
        if (currentUserId == null) {
            userId = "undefined";
        } else {
            userId = currentUserId;
        }

        // Each launch number gets its own child, so counting starts again under a new key on the
        // next launch; e.g. launch 7 writes to .../<user id>/7.
        Long counter = AppLaunchCountManager.get(context);
        final DatabaseReference answerRef = FirebaseDatabase.getInstance()
                .getReference()
                .child("statistic")
                .child("events")
                .child("levelsCompleted")
                .child(userId)
                .child(String.valueOf(counter));

        answerRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                try {
                    Long value = (Long) snapshot.getValue();
                    if (value == null) {
                        // A missing node starts at -1, so the first write stores 0. A stored 2
                        // becomes 3.
                        value = -1L;
                    }

                    value += 1L;

                    answerRef.setValue(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }

}
