/*
 * Tracks one service binding for a supervisor and passes its connect and disconnect events on to
 * every ServiceConnection stored in callbacks. bind starts the binding and, if it succeeds, posts
 * a timeout message with what 1 keyed by the ServiceKey; the connect and disconnect callbacks
 * remove that message. state is 2 when idle or disconnected, 3 while a bind is pending and 1 once
 * connected. Both callbacks run under the supervisor's connectionStatus lock, which is the same
 * lock TimeoutHandler takes.
 */
package gms.client.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConnectionRecord implements ServiceConnection, ConnectionListener {
    public boolean bound;
    public IBinder binder;
    public ComponentName componentName;
    /**
     * Registered connections; only the map's values are used here.
     */
    public final Map callbacks;
    public final ServiceKey key;
    public final com.google.android.gms.common.internal.GmsClientSupervisorImpl supervisor;
    public int state;

    public ConnectionRecord(com.google.android.gms.common.internal.GmsClientSupervisorImpl supervisor, ServiceKey key) {
        this.supervisor = supervisor;
        this.key = key;
        this.callbacks = new HashMap<>();
        this.state = 2;
    }
    public final void bind(String action, Executor executor) {
        // State 3 marks the bind as pending, which is the state the what-1 timeout check in
        // TimeoutHandler looks for.
        this.state = 3;
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        boolean atLeastApi31;
        if (Build.VERSION.SDK_INT >= 31) {
            atLeastApi31 = true;
        } else {
            atLeastApi31 = false;
        }

        // On API 31 and later, the VM policy is relaxed to permit unsafe intent launches during
        // the bind; the finally block restores the original policy even if bind throws.
        if (atLeastApi31) {
            StrictMode.setVmPolicy((new StrictMode.VmPolicy.Builder(policy)).permitUnsafeIntentLaunch().build());
        }

        try {
            boolean connected = this.supervisor.connectionTracker.bind(this.supervisor.applicationContext, action, this.key.getIntent(this.supervisor.applicationContext), this, this.key.bindFlags, true, executor);
            this.bound = connected;

            Message message;
            if (connected) {
                // Schedules the timeout check for this connection.
                message = this.supervisor.handler.obtainMessage(1, this.key);
                this.supervisor.handler.sendMessageDelayed(message, this.supervisor.bindTimeoutMillis);
            } else {
                // A failed bind returns the record to state 2 and still calls unbind, ignoring any
                // IllegalArgumentException that call throws.
                this.state = 2;

                try {
                    this.supervisor.connectionTracker.unbind(this.supervisor.applicationContext, this);
                } catch (IllegalArgumentException ignored) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(policy);
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        synchronized(this.supervisor.connectionStatus) {
            // Cancels the pending timeout for this key before the binder is published and the
            // callbacks are notified.
            this.supervisor.handler.removeMessages(1, this.key);
            this.binder = service;
            this.componentName = name;

            for(ServiceConnection connection : (Collection<ServiceConnection>) this.callbacks.values()) {
                connection.onServiceConnected(name, service);
            }

            this.state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized(this.supervisor.connectionStatus) {
            this.supervisor.handler.removeMessages(1, this.key);
            this.binder = null;
            this.componentName = name;

            for(ServiceConnection connection : (Collection<ServiceConnection>) this.callbacks.values()) {
                connection.onServiceDisconnected(name);
            }

            this.state = 2;
        }
    }
}
