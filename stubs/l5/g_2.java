// Stand-in for Play Core's review request (plain): without a store it answers with a no-op
// ReviewInfo, so the review flow completes without showing anything.
package l5;

import com.google.android.play.core.review.ReviewInfo;

import q5.h_2;

import t5.i_2;

public class g_2 implements Runnable {
    private final i_2 source;

    public g_2(h_2 service, i_2 source, i_2 callbackSource) {
        this.source = source;
    }

    @Override
    public void run() {
        source.a.f(new ReviewInfo(null, true));
    }
}
