/*
 * Callback that receives the exception when an asynchronous operation fails.
 */
package com.zalvitec.kissmarrykillfinal.executor;

public interface OnFailureListener {
    void onFailure(Exception e);
}
