/*
 * Reads the stored answer totals for one round under answers/<round id>, applies them to the
 * GameRound, and then hands that same round to the listener. The listener set through
 * setValueSelectListener is called after a successful update, after a conversion failure and after
 * a cancellation alike. It must therefore be set before execute.
 */
package com.zalvitec.kissmarrykillfinal.executor.database;

import com.zalvitec.kissmarrykillfinal.model.GameRound;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Map;

public class GetUserAnswerFirebase {

    private ValueSelectListener listener;

    public void execute(GameRound gameRound) {
        FirebaseDatabase.getInstance().getReference().child("answers").child(String.valueOf(gameRound.getId())).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                try {
                    // The node is expected to be a map of strings. A different shape throws in the
                    // cast or in updateStatistic; the error is printed and the round is passed on
                    // without the update.
                    @SuppressWarnings("unchecked")
                    Map<String, String> map = (Map<String, String>) snapshot.getValue();
                    gameRound.updateStatistic(map);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                listener.onLoad(gameRound);
            }

            // A cancelled read passes the round on without new statistics.
            @Override
            public void onCancelled(DatabaseError error) {
                listener.onLoad(gameRound);
            }
        });
    }

    public GetUserAnswerFirebase setValueSelectListener(ValueSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ValueSelectListener {
        void onLoad(GameRound gameRound);
    }
}
