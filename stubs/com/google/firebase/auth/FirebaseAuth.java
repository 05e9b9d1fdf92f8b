// Stand-in for Firebase Authentication's FirebaseAuth: no sign-in service behind it; the
// anonymous sign-in succeeds at once with a user id generated on this machine.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private String uid;
    // The current user as the token refresher (ads.client.DispatchRunnable kind 18) reads it;
    // none is kept here, so that refresher has nothing to refresh.
    public Object f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /**
     * The instance for the given app; there is only one app here.
     */
    public static FirebaseAuth getInstance(appcore.AppHandle app) {
        return INSTANCE;
    }

    /**
     * getAccessToken(forceRefresh) as the token refresher calls it (compile-only: it never runs,
     * since f stays null).
     */
    public tasks.Task b(boolean forceRefresh) {
        return null;
    }

    /**
     * The signed-in user's id, or null before the sign-in.
     */
    public synchronized String getUid() {
        return uid;
    }

    /**
     * Signs in anonymously, keeping an existing user; the task's result is the user id.
     */
    public synchronized Task<String> signInAnonymously() {
        if (uid == null) {
            // Cut from 32 hex digits to 28; Firebase issues uids server-side.
            uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        }
        return Tasks.forResult(uid);
    }
}
