// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: the listeners on activated
// values and their executor, the activated and the default configs.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public class ConfigGetParameterHandler {
    public final Set<BiConsumer<String, ConfigContainer>> listeners = new HashSet<>();
    public final Executor executor;
    public final ConfigCacheClient activatedConfigsCache;
    public final ConfigCacheClient defaultConfigsCache;

    public ConfigGetParameterHandler(Executor executor, ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.executor = executor;
        this.activatedConfigsCache = activated;
        this.defaultConfigsCache = defaults;
    }

    /** The cache's container, or null. */
    public static ConfigContainer getConfigsFromCache(ConfigCacheClient cache) {
        return cache.get().getResult();
    }

    public static Set<String> getKeysFromCache(ConfigCacheClient cache) {
        Set<String> keys = new HashSet<>();
        ConfigContainer container = getConfigsFromCache(cache);
        if (container != null) {
            for (Iterator<String> it = container.configsJson.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
        }
        return keys;
    }
}
