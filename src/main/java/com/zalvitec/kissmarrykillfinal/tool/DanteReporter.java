/*
 * Sends error reports to the Firebase Realtime Database under the danteReporter node: execute
 * waits for one read of that node and then pushes a child holding event, type and errorStack. A
 * cancelled read drops the report without notice.
 */
package com.zalvitec.kissmarrykillfinal.tool;

import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.HashMap;

public class DanteReporter {

    private static final String KEY_RELEASE = "danteReporter";
    private static final String KEY_DEBUG = "danteReporterDebug";

    private static void execute(final String event, final String type, final String errorStack) {
        final DatabaseReference rootRef = FirebaseDatabase.getInstance().getReference().child(KEY_RELEASE);

        rootRef.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The snapshot is not used; the read only triggers the write.
                HashMap<String, String> report = new HashMap<>();

                report.put("event", event);
                report.put("type", type);
                report.put("errorStack", errorStack);

                // Writes the report under a new time-ordered push key
                rootRef.push().setValue(report);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) { }
        });
    }

    /**
     * Logs the loadingError report to the database and also to logcat at the wtf level with the
     * type.
     */
    public static void userGetLoadingError(String type, String errorStack) {
        execute("loadingError", type, errorStack);
        Log.wtf("DanteReporter - userGetLoadingError", type);
    }
}
