package com.zalvitec.kissmarrykillfinal.executor.database;

import com.zalvitec.kissmarrykillfinal.model.Person;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Counts complaints at complaint/reason/gender/id.
 */
public class SendComplaintAboutPerson {
    public static boolean execute(Person person, String reason) {
        // Rejects null input before building the database path.
        if (person == null || reason == null)
            return false;

        sendComplaint(person, reason);

        return true;
    }

    private static void sendComplaint(Person person, String reason) {
        // The reason string is used directly as a path segment.
        DatabaseReference answerRef = FirebaseDatabase.getInstance().getReference().child("complaint").child(reason).child(person.getGender()).child("" + person.getId());
        answerRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    // A missing node starts at zero, so the first complaint stores 1.
                    Long counter = (Long) snapshot.getValue();
                    if (counter == null)
                        counter = 0L;

                    counter++;

                    // Read and write are separate steps, so concurrent complaints may overwrite
                    // each other's increment.
                    answerRef.setValue(counter);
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
