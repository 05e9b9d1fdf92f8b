/*
 * Binder interface whose single call sends a service request along with callbacks.
 */
package gms.client.internal;

import android.os.IInterface;

public interface ServiceBroker extends IInterface {
    void getService(ServiceCallbacks cb, GetServiceRequest req);
}
