// Stand-in for Play Core's review service client (plain): there is no store to bind to, so the
// connection runs the review request at once on the calling thread.
package com.google.android.play.core.review;

import android.content.Context;

import ads.overlay.PlayLogger;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewServiceClient {
    public static final PlayLogger LOGGER = new PlayLogger("ReviewService");
    public final Connection connection = new Connection();
    // The package the review is asked for.
    public final String packageName;

    public ReviewServiceClient(Context context) {
        this.packageName = context.getPackageName();
    }

    public static class Connection {
        public void bindAndRun(Runnable request, TaskCompletionSource source) {
            request.run();
        }
    }
}
