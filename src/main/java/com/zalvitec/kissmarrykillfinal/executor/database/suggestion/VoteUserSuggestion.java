/*
 * Adds one vote to suggestion/<id>/voteCount through a database transaction. onComplete does not
 * check the result.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import com.zalvitec.kissmarrykillfinal.model.Suggestion;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

public class VoteUserSuggestion {

    public static void execute(Suggestion suggestion) {
        final DatabaseReference suggestionRef = FirebaseDatabase.getInstance().getReference().child("suggestion")
                .child(suggestion.getId())
                .child("voteCount");


        // A transaction, so that votes cast at the same moment are all counted.
        suggestionRef.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData currentData) {
                // The handler may run more than once, with fresh data, if another write lands
                // first, so the new value must come only from currentData.
                Long value = (Long) currentData.getValue();
                if (value == null) {
                    // A missing count stays missing rather than starting at 1. A stored 4 becomes
                    // 5.
                    return Transaction.success(currentData);
                }

                value += 1L;

                currentData.setValue(value);
                return Transaction.success(currentData);
            }

            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {

            }
        });
    }
}
