/*
 * Provides two shared component factories, chosen by kind. Kind 0 builds a VersionInfoImpl from
 * every LibraryVersion in the container plus the process-wide registry in ProxyHandler.instance.
 * Any other kind delegates to StorageRegistrar.a.
 */
package app.version;

import com.google.firebase.storage.StorageRegistrar;

import components.ComponentContainer;
import components.ComponentFactory;
import components.RestrictedComponentContainer;

import java.util.Set;

public final class VersionFactory implements ComponentFactory {

    public static final VersionFactory versionInstance = new VersionFactory(0);
    public static final VersionFactory registrarInstance = new VersionFactory(1);
    public final int kind;

    public VersionFactory(int k) {
        this.kind = k;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch (kind) {
            case 0:
                Set<LibraryVersion> versions = ((RestrictedComponentContainer) container).setOf(LibraryVersion.class);
                // Lazily create the shared registry of globally registered versions.
                ProxyHandler registry = ProxyHandler.instance;
                // The unlocked read skips the lock once the registry exists. The second read under
                // the class lock stops two threads from each installing their own registry.
                if (registry == null) {
                    synchronized (ProxyHandler.class) {
                        registry = ProxyHandler.instance;
                        if (registry == null) {
                            registry = new ProxyHandler(0);
                            ProxyHandler.instance = registry;
                        }
                    }
                }
                return new VersionInfoImpl(versions, registry);
            default:
                return StorageRegistrar.a(container);
        }
    }
}
