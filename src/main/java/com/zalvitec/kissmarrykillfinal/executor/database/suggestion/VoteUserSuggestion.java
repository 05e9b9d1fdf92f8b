package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import com.zalvitec.kissmarrykillfinal.model.Suggestion;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class VoteUserSuggestion {

    public static void execute(Suggestion suggestion) {
        final DatabaseReference suggestionRef = FirebaseDatabase.getInstance().getReference().child("suggestion")
                .child(suggestion.getId())
                .child("voteCount");


        suggestionRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Votes are counted only when the counter already exists; a missing node leaves it
                // unset.
                Long value = (Long) snapshot.getValue();
                if (value == null) {
                    return;
                }

                // A read followed by a separate write can lose votes cast at the same moment.
                value += 1L;

                suggestionRef.setValue(value);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }
}
