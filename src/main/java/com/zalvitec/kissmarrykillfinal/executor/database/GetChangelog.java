/*
 * Loads the changelog node once and passes its child values, read as strings in the order the
 * database returns the children, to a ValueSelectListener as one list. setValueSelectListener must
 * be called before the data arrives, because the callback reads the field at that moment.
 */
package com.zalvitec.kissmarrykillfinal.executor.database;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class GetChangelog {

    private ValueSelectListener listener;

    public void execute() {
        FirebaseDatabase.getInstance().getReference().child("changelog").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    ArrayList<String> list = new ArrayList<>();

                    // A child that is not a string makes getValue throw. The catch then prints the
                    // error and the listener is not called at all.
                    for (DataSnapshot data : snapshot.getChildren()) {
                        String modification = data.getValue(String.class);
                        list.add(modification);
                    }

                    listener.onLoad(list);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // Cancellation is ignored, so in that case the listener receives no call.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    public GetChangelog setValueSelectListener(ValueSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ValueSelectListener {
        void onLoad(List<String> modifications);
    }
}
