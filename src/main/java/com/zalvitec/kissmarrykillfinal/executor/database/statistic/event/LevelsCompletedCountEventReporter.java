package com.zalvitec.kissmarrykillfinal.executor.database.statistic.event;

import android.content.Context;

import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;
import com.zalvitec.kissmarrykillfinal.manager.AppLaunchCountManager;
import com.google.firebase.auth.FirebaseAuth;

import g6.a_2;
import g6.b_2;
import g6.e_2;
import g6.h_2;
import g6.q_2;

public class LevelsCompletedCountEventReporter {

    public static void execute(Context context) {
        // Reporting runs only when the server parameter equals exactly 1; any other value skips
        // it.
        if (!GetServerParameter.getLong("statisticEnable").equals(1L)) {
            return;
        }

        String userId;
        String currentUserId = FirebaseAuth.getInstance().c();
        if (currentUserId == null) {
            userId = "undefined";
        } else {
            userId = currentUserId;
        }

        // Each app launch count gets its own node, so completions are tallied per user per launch.
        Long counter = AppLaunchCountManager.get(context);
        final e_2 answerRef = h_2.a()
                .b()
                .b("statistic")
                .b("events")
                .b("levelsCompleted")
                .b(userId)
                .b(String.valueOf(counter));

        answerRef.a(new q_2() {
            @Override
            public void onDataChange(a_2 snapshot) {

                try {
                    Long value = (Long) snapshot.c();
                    if (value == null) {
                        // Starting from -1 makes the first report store 0, not 1; changing this
                        // shifts every stored count by one.
                        value = -1L;
                    }

                    // Read and write are separate calls, so concurrent reports can overwrite each
                    // other.
                    value += 1L;

                    answerRef.d(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(b_2 error) {

            }
        });
    }

}
