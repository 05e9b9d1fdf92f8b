// Stand-in for Play services' service-connection marker interface (compile-only).
package gms.client.internal;

public interface ConnectionListener {
}
