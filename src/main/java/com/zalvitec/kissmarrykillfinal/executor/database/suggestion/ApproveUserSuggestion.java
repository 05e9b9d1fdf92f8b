/*
 * Marks a suggestion approved. execute reads suggestion/<id>/approved once and, if that field
 * exists, sets it to true.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import com.zalvitec.kissmarrykillfinal.model.Suggestion;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class ApproveUserSuggestion {

    public static void execute(Suggestion suggestion) {
        final DatabaseReference approveRef = FirebaseDatabase.getInstance().getReference().child("suggestion")
                .child(suggestion.getId())
                .child("approved");

        approveRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Boolean value = (Boolean) snapshot.getValue();
                // A missing field reads as null and nothing is written, so no approved flag is
                // created where none exists. A stored false or true both end as true.
                if (value == null) {
                    return;
                }

                approveRef.setValue(true);
            }

            @Override
            public void onCancelled(DatabaseError error) {

            }
        });
    }
}
