/*
 * Binder interface of lifecycle-style callbacks (create, start, resume, pause, stop, destroy,
 * detach), plus saved and restored state bundles, activity results, back presses, user-leave hints
 * and attaching a wrapped view.
 */
package ads.overlay;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdOverlayListener extends IInterface {
    void attachView(IObjectWrapper objectWrapper);

    void onCreate();

    void onRestoreState(Bundle bundle);

    void onSaveState(Bundle bundle);

    void onUserLeaveHint();

    void onResume();

    void onPause();

    void onStop();

    /**
     * This is the only member that returns a value.
     */
    boolean isFinishing();

    void onActivityResult(int requestCode, int resultCode, Intent intent);

    void onBackPressed();

    void onDestroy();

    void onDetach();

    void onStart();
}
