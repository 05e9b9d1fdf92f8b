/*
 * Removes a suggestion node from the Realtime Database. execute does this on a new thread through
 * SuggestionTaskRunnable, whose Suggestion constructor selects deleteSuggestion.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import com.zalvitec.kissmarrykillfinal.model.Suggestion;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class DeleteUserSuggestion {

    public static void execute(Suggestion suggestion) {
        new Thread(new SuggestionTaskRunnable(suggestion)).start();
    }

    public static void deleteSuggestion(Suggestion suggestion) {
        final DatabaseReference suggestionRef = FirebaseDatabase.getInstance().getReference().child("suggestion")
                .child(suggestion.getId());

        // Writing null deletes the node together with all its children.
        suggestionRef.setValue(null);
    }
}
