package com.zalvitec.kissmarrykillfinal.executor.database;

import com.zalvitec.kissmarrykillfinal.model.UserAnswer;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Map;

/**
 * Merges one answer into the stored totals for its round.
 */
public class SendUserAnswer {
    public void execute(UserAnswer userAnswer) {
        DatabaseReference answerRef = FirebaseDatabase.getInstance().getReference().child("answers").child(String.valueOf(userAnswer.getId()));
        answerRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) snapshot.getValue();
                    // With no stored totals, the answer's own map is written as the first entry.
                    if (map == null) {
                        answerRef.setValue(userAnswer.getMap());
                    } else {
                        // The stored map is merged into the answer before the whole map is written
                        // back.
                        userAnswer.modify(map);
                        answerRef.setValue(userAnswer.getMap());
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }
}
