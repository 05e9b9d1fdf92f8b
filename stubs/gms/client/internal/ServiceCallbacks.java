// Stand-in for Play services' IGmsCallbacks interface (compile-only).
package gms.client.internal;

public interface ServiceCallbacks {
}
