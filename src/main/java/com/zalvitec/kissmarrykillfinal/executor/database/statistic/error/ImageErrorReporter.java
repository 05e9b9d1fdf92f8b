/*
 * Counts image errors per game round in the Realtime Database. execute reads the counter at
 * statistic/errors/imageBitmap/<round id> once and writes it back increased by one. A null round
 * is counted under the literal key "null", so all such calls share one counter.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.statistic.error;

import com.zalvitec.kissmarrykillfinal.model.GameRound;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class ImageErrorReporter {

    public static void execute(GameRound gameRound) {
        String roundId = (gameRound == null)
                ? "null"
                : gameRound.getId();

        final DatabaseReference answerRef = FirebaseDatabase.getInstance()
                .getReference()
                .child("statistic")
                .child("errors")
                .child("imageBitmap")
                .child(roundId);

        answerRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {

                try {
                    // A missing node reads as null and starts from 0, so the first error stores 1.
                    // A value that is not a Long throws ClassCastException, which is printed, and
                    // nothing is written.
                    Long value = (Long) snapshot.getValue();
                    if (value == null) {
                        value = 0L;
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
