// Stand-in for Play Core's review error (compile-only; the stand-in service is always there).
package com.google.android.play.core.review;

public class ReviewException extends Exception {
    public ReviewException(int errorCode, int unused) {
        super("Review error " + errorCode);
    }
}
