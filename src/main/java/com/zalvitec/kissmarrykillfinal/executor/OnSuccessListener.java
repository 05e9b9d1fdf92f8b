/*
 * Callback invoked, with no arguments, when an asynchronous operation succeeds.
 */
package com.zalvitec.kissmarrykillfinal.executor;

public interface OnSuccessListener {
    void onSuccess();
}
