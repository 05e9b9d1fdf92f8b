/*
 * Writes a whole suggestion to suggestion/<id>, replacing anything stored there. The outcome is
 * reported to the Play services task listeners the caller passes in.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import com.zalvitec.kissmarrykillfinal.model.Suggestion;

import com.google.firebase.database.FirebaseDatabase;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class SendUserSuggestion {

    public static void execute(Suggestion suggestion, OnSuccessListener<? super Void> onSuccessListener, OnFailureListener onFailureListener) {
        FirebaseDatabase.getInstance().getReference().child("suggestion")
                .child(suggestion.getId())
                .setValue(suggestion)
                .addOnSuccessListener(onSuccessListener)
                .addOnFailureListener(onFailureListener);
    }
}
