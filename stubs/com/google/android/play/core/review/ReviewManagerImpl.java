// Stand-in for Play Core's ReviewManager implementation (plain): the review service, and the
// handler for the review result receiver.
package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

public class ReviewManagerImpl implements ReviewManager {
    public final ReviewServiceClient service;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewManagerImpl(ReviewServiceClient service) {
        this.service = service;
    }
}
