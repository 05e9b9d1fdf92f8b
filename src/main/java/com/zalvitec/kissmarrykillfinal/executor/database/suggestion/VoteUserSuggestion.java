package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import com.zalvitec.kissmarrykillfinal.model.Suggestion;

import g6.a_2;
import g6.b_2;
import g6.e_2;
import g6.h_2;
import g6.q_2;

public class VoteUserSuggestion {

    public static void execute(Suggestion suggestion) {
        final e_2 suggestionRef = h_2.a().b().b("suggestion")
                .b(suggestion.getId())
                .b("voteCount");


        suggestionRef.a(new q_2() {
            @Override
            public void onDataChange(a_2 snapshot) {
                // Votes are counted only when the counter already exists; a missing node leaves it
                // unset.
                Long value = (Long) snapshot.c();
                if (value == null) {
                    return;
                }

                // A read followed by a separate write can lose votes cast at the same moment.
                value += 1L;

                suggestionRef.d(value);
            }

            @Override
            public void onCancelled(b_2 error) {

            }
        });
    }
}
