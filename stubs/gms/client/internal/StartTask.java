// Stand-in for Play services' dialog redirect base (compile-only).
package gms.client.internal;

public abstract class StartTask {
    public abstract void launch();
}
