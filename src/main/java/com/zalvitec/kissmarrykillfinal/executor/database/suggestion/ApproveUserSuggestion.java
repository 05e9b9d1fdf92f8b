package com.zalvitec.kissmarrykillfinal.executor.database.suggestion;

import com.zalvitec.kissmarrykillfinal.model.Suggestion;

import g6.a_2;
import g6.b_2;
import g6.e_2;
import g6.h_2;
import g6.q_2;

public class ApproveUserSuggestion {

    public static void execute(Suggestion suggestion) {
        final e_2 approveRef = h_2.a().b().b("suggestion")
                .b(suggestion.getId())
                .b("approved");

        approveRef.a(new q_2() {
            @Override
            public void onDataChange(a_2 snapshot) {
                // Approval is written only when the flag already exists; a missing node leaves the
                // suggestion unchanged.
                Boolean value = (Boolean) snapshot.c();
                if (value == null) {
                    return;
                }

                approveRef.d(true);
            }

            @Override
            public void onCancelled(b_2 error) {

            }
        });
    }
}
