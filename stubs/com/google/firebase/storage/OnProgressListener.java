// Stand-in for Firebase Storage's OnProgressListener. Compile-only: the stand-in tasks report no
// progress.
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
