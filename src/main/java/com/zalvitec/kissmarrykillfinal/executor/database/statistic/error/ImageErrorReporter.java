package com.zalvitec.kissmarrykillfinal.executor.database.statistic.error;

import com.zalvitec.kissmarrykillfinal.model.GameRound;

import g6.a_2;
import g6.b_2;
import g6.e_2;
import g6.h_2;
import g6.q_2;

public class ImageErrorReporter {

    public static void execute(GameRound rightRound) {
        // A null round is still counted, under the literal key "null".
        String roundId = (rightRound == null)
                ? "null"
                : rightRound.getId();

        final e_2 answerRef = h_2.a()
                .b()
                .b("statistic")
                .b("errors")
                .b("imageBitmap")
                .b(roundId);

        answerRef.a(new q_2() {
            @Override
            public void onDataChange(a_2 snapshot) {

                try {
                    // A missing node reads as null and is treated as zero, so the first report for
                    // a round stores 1.
                    Long value = (Long) snapshot.c();
                    if (value == null) {
                        value = 0L;
                    }

                    // Read and write are separate calls, so two reports landing together can both
                    // read the same value and count once.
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
