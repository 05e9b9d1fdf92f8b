/*
 * Holds a listener for a client until it is cleared; subclasses supply deliver and notifyFailed.
 */
package gms.client.internal;

public abstract class ListenerHolder {
    public final com.google.android.gms.common.internal.BaseGmsClient client;
    public boolean cancelled;
    public Object listener;

    public ListenerHolder(com.google.android.gms.common.internal.BaseGmsClient client, Object listener) {
        this.client = client;
        this.listener = listener;
        this.cancelled = false;
    }

    /**
     * Nulls the listener under this object's lock, then removes this holder from the client's set
     * under that set's own lock; the two locks are taken one after the other and never nested.
     */
    public final void clear() {
        synchronized(this) {
            this.listener = null;
        }

        synchronized(this.client.listenerHolders) {
            this.client.listenerHolders.remove(this);
        }
    }

    public abstract void deliver(Object listener);

    public abstract void notifyFailed();
}
