// Stand-in for Play Core's ReviewManager (plain; the code reaches it through ReviewManagerImpl).
package com.google.android.play.core.review;

public interface ReviewManager {
}
