/*
 * Publishes a new UserBunch under userBunchesModern as its id mapped to its rank, after checking
 * that neither the local GameDatabase nor the server already has it. The local check runs first,
 * then the server check on a single read of the whole node. The value is written only when both
 * checks pass, and a successful write is reported through FirebaseReporter before the success
 * listener runs. Listeners default to the empty static handlers and are replaced through the
 * chaining setters. The setters must come before execute, because the local check can fail
 * synchronously.
 */
package com.zalvitec.kissmarrykillfinal.executor.database;

import android.content.Context;

import com.zalvitec.kissmarrykillfinal.executor.OnFailureListener;
import com.zalvitec.kissmarrykillfinal.executor.OnSuccessListener;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;
import com.zalvitec.kissmarrykillfinal.model.UserBunch;
import com.zalvitec.kissmarrykillfinal.tool.FirebaseReporter;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class SendUserBunchToServer {
    private final String KEY = "userBunchesModern";
    private OnSuccessListener onSuccessListener = SendUserBunchToServer::handleSuccess;

    private OnFailureListener onFailureListener = SendUserBunchToServer::handleFailure;

    public SendUserBunchToServer execute(Context context, UserBunch userBunch) {
        if (GameDatabase.getInstance().isBunchExist(userBunch)) {
            Exception exception = new Exception("Bunch is already exist");
            exception.printStackTrace();

            onFailureListener.onFailure(exception);
            return this;
        }

        DatabaseReference rootRef = FirebaseDatabase.getInstance().getReference().child(KEY);
        rootRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                String bunchId = userBunch.getId();

                // The server check catches ids that the local GameDatabase does not know. An id
                // already present on the server goes to the failure listener and nothing is
                // written.
                if (!snapshot.hasChild(bunchId)) {
                    rootRef.child(userBunch.getId()).setValue(userBunch.getRank())
                            .addOnSuccessListener(unused -> {
                                FirebaseReporter.userCreateBunch(context);
                                onSuccessListener.onSuccess();
                            })
                            .addOnFailureListener(ex -> {
                                ex.printStackTrace();
                                onFailureListener.onFailure(ex);
                            });
                } else {
                    Exception e = new Exception("User bunch is already exist");
                    e.printStackTrace();

                    onFailureListener.onFailure(e);
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                // A cancelled read and a failed write both end in the failure listener. The
                // success listener runs only after the write succeeds.
                onFailureListener.onFailure(error.toException());
            }
        });

        return this;
    }

    public SendUserBunchToServer setOnFailureListener(OnFailureListener onFailureListener) {
        this.onFailureListener = onFailureListener;
        return this;
    }

    public SendUserBunchToServer setOnSuccessListener(OnSuccessListener onSuccessListener) {
        this.onSuccessListener = onSuccessListener;
        return this;
    }

    public static void handleSuccess() {
    }

    public static void handleFailure(Exception exception) {
    }

    public interface CompleteListener {
        void onSuccess();

        void onError();
    }
}
