/*
 * Increments a complaint counter in the database at complaint/<reason>/<gender>/<person id>.
 * execute rejects a null person or reason by returning false. Otherwise it starts the transaction
 * and returns true at once, before the write is committed. The completion result is not reported
 * anywhere.
 */
package com.zalvitec.kissmarrykillfinal.executor.database;

import com.zalvitec.kissmarrykillfinal.model.Person;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Transaction;

public class SendComplaintAboutPerson {
    public static boolean execute(Person person, String reason) {
        if (person == null || reason == null)
            return false;

        sendComplaint(person, reason);

        return true;
    }

    private static void sendComplaint(Person person, String reason) {
        DatabaseReference answerRef = FirebaseDatabase.getInstance().getReference().child("complaint").child(reason).child(person.getGender()).child("" + person.getId());
        // A transaction, so that complaints arriving at the same time are all counted.
        answerRef.runTransaction(new Transaction.Handler() {
            @Override
            public Transaction.Result doTransaction(MutableData currentData) {
                try {
                    // The database may rerun this with newer data. A missing counter starts at 0,
                    // so the first complaint stores 1, and a stored 4 becomes 5.
                    Long counter = (Long) currentData.getValue();
                    if (counter == null)
                        counter = 0L;

                    counter++;

                    currentData.setValue(counter);
                    return Transaction.success(currentData);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    return Transaction.abort();
                }
            }

            @Override
            public void onComplete(DatabaseError error, boolean committed, DataSnapshot currentData) {
            }
        });
    }
}
