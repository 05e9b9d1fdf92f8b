/*
 * One-shot callback that forwards a post-init result to its client's handler. The message has what
 * 1, the session id in arg1 and -1 in arg2, and wraps the status, binder and config in a
 * PostInitCallbackProxy.
 */
package gms.client.internal;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

public final class PostInitCallback extends CallbackBase {
    public com.google.android.gms.common.internal.BaseGmsClient client;
    public final int sessionId;

    @Override
    public final void postInitComplete(int statusCode, IBinder binder, Bundle config) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(this.client, "onPostInitComplete can be called only once per call to getRemoteService");
        com.google.android.gms.common.internal.BaseGmsClient client = this.client;
        int sessionId = this.sessionId;
        Handler handler = client.handler;
        handler.sendMessage(handler.obtainMessage(1, sessionId, -1, new com.google.android.gms.common.internal.PostInitCallbackProxy(client, statusCode, binder, config)));
        // Clearing the client makes any second call fail the checkNotNull above.
        this.client = null;
    }

    public PostInitCallback(com.google.android.gms.common.internal.BaseGmsClient client, int sessionId) {
        this.client = client;
        this.sessionId = sessionId;
    }
}
