package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import com.zalvitec.kissmarrykillfinal.model.Suggestion;

import g6.e_2;
import g6.h_2;

public class DeleteUserSuggestion {

    public static void execute(Suggestion suggestion) {
        // Deletion runs on a new background thread, so execute returns before the node is removed.
        new Thread(new SuggestionTaskRunnable(suggestion)).start();
    }

    public static void deleteSuggestion(Suggestion suggestion) {
        final e_2 suggestionRef = h_2.a().b().b("suggestion")
                .b(suggestion.getId());

        // Writing null removes the whole suggestion node.
        suggestionRef.d(null);
    }
}
