// Stand-in for the Mobile Ads SDK's InterstitialAd (shrunk b3.a_2): no ad service; a load answers
// with an ad on the main thread, and a shown ad reports itself dismissed.
package b3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private u2.j_2 callback;

    /** load */
    public static void a(Context context, String adUnitId, u2.e_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new a_2()));
    }

    /** setFullScreenContentCallback */
    public void b(u2.j_2 callback) {
        this.callback = callback;
    }

    /** show */
    public void d(Activity activity) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdDismissedFullScreenContent());
    }
}
