/*
 * Launches the held intent from a fragment for a result, always with request code 2; a null intent
 * makes launch do nothing.
 */
package gms.client.internal;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class FragmentIntentTask extends StartTask {
    public final Intent intent;
    public final Fragment fragment;
    public FragmentIntentTask(Intent intent, Fragment fragment) {
        this.intent = intent;
        this.fragment = fragment;
    }

    @Override
    public final void launch() {
        Intent intent = this.intent;
        if (intent != null) {
            this.fragment.startActivityForResult(intent, 2);
        }
    }
}
