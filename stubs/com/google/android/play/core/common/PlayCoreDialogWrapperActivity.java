// Stand-in for Play Core's dialog wrapper activity (compile-only; the stand-in review flow never
// starts it).
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {
}
