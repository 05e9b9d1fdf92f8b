package com.zalvitec.kissmarrykillfinal.tool;

import android.util.Log;

import g6.e_2;
import g6.h_2;
import g6.m_2;
import g6.q_2;

import java.util.HashMap;

import o6.g_2;
import o6.l_2;

import t6.b_2;

public class DanteReporter {

    private static final String KEY_RELEASE = "danteReporter";
    private static final String KEY_DEBUG = "danteReporterDebug";

    private static void execute(final String event, final String type, final String errorStack) {
        final e_2 rootRef = h_2.a().b().b(KEY_RELEASE);

        rootRef.a(new q_2() {
            @Override
            public void onDataChange(g6.a_2 dataSnapshot) {
                HashMap<String, String> report = new HashMap<>();

                report.put("event", event);
                report.put("type", type);
                report.put("errorStack", errorStack);

                // Builds a time-ordered 20-char push key (8 timestamp chars + 12 counter chars) and writes the report under it
                m_2 query = rootRef;
                long now = query.a.b_4.a();
                String pushKey;
                synchronized (g_2.class) {
                    boolean sameMillis = now == g_2.b;
                    g_2.b = now;
                    char[] timeChars = new char[8];
                    StringBuilder key = new StringBuilder(20);
                    for (int i = 7; i >= 0; i--) {
                        timeChars[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                                .charAt((int) (now % 64L));
                        now /= 64L;
                    }
                    l_2.b(now == 0L, "");
                    key.append(timeChars);
                    if (sameMillis) {
                        for (int i = 11; i >= 0; i--) {
                            if (g_2.c[i] != 63) {
                                g_2.c[i]++;
                                break;
                            }
                            g_2.c[i] = 0;
                        }
                    } else {
                        for (int i = 0; i < 12; i++) {
                            g_2.c[i] = g_2.a.nextInt(64);
                        }
                    }
                    for (int i = 0; i < 12; i++) {
                        key.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                                .charAt(g_2.c[i]));
                    }
                    l_2.b(key.length() == 20, "");
                    pushKey = key.toString();
                }
                new e_2(query.a, query.b_4.h(b_2.d(pushKey))).d(report);
            }

            @Override
            public void onCancelled(g6.b_2 databaseError) { }
        });
    }

    public static void userGetLoadingError(String type, String errorStack) {
        execute("loadingError", type, errorStack);
        Log.wtf("DanteReporter - userGetLoadingError", type);
    }
}
