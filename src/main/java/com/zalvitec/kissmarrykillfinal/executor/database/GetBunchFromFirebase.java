/*
 * Reads every child of the userBunchesModern node once and turns each key and integer value into a
 * UserBunch, then hands the list to a result listener. Callers chain the two setters before
 * execute. Both listeners default to no-ops, so either may be left unset. A child that cannot be
 * converted goes to the failure listener and is skipped, and the result listener still runs
 * afterwards with the children that did convert.
 */
package com.zalvitec.kissmarrykillfinal.executor.database;

import com.zalvitec.kissmarrykillfinal.executor.OnFailureListener;
import com.zalvitec.kissmarrykillfinal.model.UserBunch;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class GetBunchFromFirebase {
    private OnResultListener onResultListener = userBunchList -> {
    };

    private OnFailureListener onFailureListener = exception -> {
    };

    public void execute() {
        List<UserBunch> userBunchList = new ArrayList<>();
        FirebaseDatabase.getInstance().getReference().child("userBunchesModern").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // A child whose value is missing or is not an integer throws inside the loop, so
                // one read can call onFailure several times before it calls onResult once.
                for (DataSnapshot data : snapshot.getChildren()) {
                    UserBunch userBunch;
                    try {
                        userBunch = new UserBunch(data.getKey(),
                                data.getValue(Integer.class));
                        userBunchList.add(userBunch);
                    } catch (Exception e) {
                        onFailureListener.onFailure(e);
                        e.printStackTrace();
                    }
                }
                onResultListener.onResult(userBunchList);
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled read reaches only the failure listener, and the result listener is
                // not called.
                onFailureListener.onFailure(error.toException());
            }
        });
    }

    public GetBunchFromFirebase setOnResultListener(OnResultListener listener) {
        this.onResultListener = listener;
        return this;
    }

    public GetBunchFromFirebase setOnFailureListener(OnFailureListener listener) {
        this.onFailureListener = listener;
        return this;
    }

    public interface OnResultListener {
        void onResult(List<UserBunch> userBunchList);
    }
}
