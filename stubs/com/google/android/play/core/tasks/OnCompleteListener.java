// Stand-in for Play Core's OnCompleteListener (plain).
package com.google.android.play.core.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
