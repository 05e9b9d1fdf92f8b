// Stand-in for Play Core's review request (plain): without a store it answers with a no-op
// ReviewInfo, so the review flow completes without showing anything.
package com.google.android.play.core.review;

import com.google.android.play.core.tasks.TaskCompletionSource;

public class ReviewRequest implements Runnable {
    private final TaskCompletionSource source;

    public ReviewRequest(ReviewServiceClient service, TaskCompletionSource source, TaskCompletionSource callbackSource) {
        this.source = source;
    }

    @Override
    public void run() {
        source.task.setResult(new ReviewInfo(null, true));
    }
}
