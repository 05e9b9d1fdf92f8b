package com.zalvitec.kissmarrykillfinal.executor.database;

import com.zalvitec.kissmarrykillfinal.model.UserAnswer;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

import java.util.Map;

/**
 * Merges one answer into the stored totals for its round, in a transaction, so that answers other
 * players send at the same time are not overwritten.
 */
public class SendUserAnswer {
    public void execute(UserAnswer userAnswer) {
        DatabaseReference answerRef = FirebaseDatabase.getInstance().getReference().child("answers").child(String.valueOf(userAnswer.getId()));
        answerRef.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData currentData) {
                try {
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) currentData.getValue();
                    // With no stored totals, the answer's own map is written as the first entry.
                    if (map == null) {
                        currentData.setValue(userAnswer.getMap());
                    } else {
                        // The stored map is merged into a copy of the answer, as the transaction
                        // may run again with newer totals, before the whole map is written back.
                        UserAnswer merged = UserAnswer.stub(userAnswer.getId());
                        merged.getMap().putAll(userAnswer.getMap());
                        merged.modify(map);
                        currentData.setValue(merged.getMap());
                    }
                    return Transaction.success(currentData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return Transaction.abort();
                }
            }

            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
                if (error != null) {
                    error.toException().printStackTrace();
                }
            }
        });
    }
}
