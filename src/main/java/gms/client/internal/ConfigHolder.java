/*
 * Lazily created, process-wide holder for one ConnectionConfig; getInstance is synchronized, so
 * concurrent first calls still create a single instance.
 */
package gms.client.internal;

public final class ConfigHolder {
    public static final ConnectionConfig DEFAULT_CONFIG = new ConnectionConfig(0, false, false, 0, 0);
    public static ConfigHolder instance;
    public ConnectionConfig config;

    public static synchronized ConfigHolder getInstance() {
        if (instance == null) instance = new ConfigHolder();
        return instance;
    }
}
