/*
 * Handler callback for a connection supervisor that acts on two message kinds. Each carries a
 * ServiceKey in obj and is handled under the supervisor's connectionStatus lock. Code 0 tears down
 * and forgets a record that has no callbacks left. Code 1 is the bind timeout posted by
 * ConnectionRecord.bind, and it pushes a record that is still pending into the disconnected path.
 * Any other code is reported as unhandled.
 */
package gms.client.internal;

import android.content.ComponentName;
import android.os.Message;
import android.util.Log;

import java.util.Objects;

public final class TimeoutHandler implements android.os.Handler.Callback {
    public final com.google.android.gms.common.internal.GmsClientSupervisorImpl supervisor;

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // Drops a connection that no longer has callbacks.
                synchronized(this.supervisor.connectionStatus) {
                    ServiceKey key = (ServiceKey)message.obj;
                    ConnectionRecord record = (ConnectionRecord)this.supervisor.connectionStatus.get(key);
                    // A record that gained a callback after the message was posted is kept.
                    if (record != null && record.callbacks.isEmpty()) {
                        // Only a bound record needs its pending timeout cancelled and its service
                        // unbound; the record is removed from the map either way.
                        if (record.bound) {
                            record.supervisor.handler.removeMessages(1, record.key);
                            record.supervisor.connectionTracker.unbind(record.supervisor.applicationContext, record);
                            record.bound = false;
                            record.state = 2;
                        }

                        this.supervisor.connectionStatus.remove(key);
                    }

                    return true;
                }
            case 1:
                // The service did not connect in time.
                synchronized(this.supervisor.connectionStatus) {
                    ServiceKey key = (ServiceKey)message.obj;
                    ConnectionRecord record = (ConnectionRecord)this.supervisor.connectionStatus.get(key);
                    // Only state 3, a bind still waiting for its callback, counts as timed out; a
                    // record that is already connected or disconnected is left alone.
                    if (record != null && record.state == 3) {
                        String keyText = String.valueOf(key);
                        Exception trace = new Exception();
                        Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback " + keyText, trace);
                        ComponentName name = record.componentName;
                        ComponentName resolved = name;
                        if (name == null) {
                            Objects.requireNonNull(key);
                            resolved = null;
                        }

                        name = resolved;
                        // Without a known component, a placeholder name is built from the key's
                        // package with the class name unknown.
                        if (resolved == null) {
                            String packageName = key.packageName;
                            Objects.requireNonNull(packageName, "null reference");
                            name = new ComponentName(packageName, "unknown");
                        }

                        // This clears the binder, notifies every callback and sets state 2.
                        record.onServiceDisconnected(name);
                    }

                    return true;
                }
            default:
                return false;
        }
    }

    public TimeoutHandler(com.google.android.gms.common.internal.GmsClientSupervisorImpl supervisor) {
        this.supervisor = supervisor;
    }
}
