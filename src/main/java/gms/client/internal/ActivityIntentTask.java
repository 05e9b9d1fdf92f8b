/*
 * Holds an activity, an intent and a request code, and when launched starts that intent from the
 * activity for a result that comes back under the same code.
 */
package gms.client.internal;

import android.app.Activity;
import android.content.Intent;

public final class ActivityIntentTask extends StartTask {
    public final Activity activity;
    public final Intent intent;
    public final int requestCode;

    public ActivityIntentTask(Intent intent, Activity activity, int requestCode) {
        this.intent = intent;
        this.activity = activity;
        this.requestCode = requestCode;
    }
    @Override
    public final void launch() {
        Intent intent = this.intent;
        // A null intent makes launch do nothing.
        if (intent != null) {
            this.activity.startActivityForResult(intent, this.requestCode);
        }
    }
}
