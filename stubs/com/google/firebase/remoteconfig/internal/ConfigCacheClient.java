// Stand-in for Firebase Remote Config's ConfigCacheClient: holds one config container in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public Task<ConfigContainer> cachedContainerTask = Tasks.forResult(null);

    public synchronized Task<ConfigContainer> get() {
        return cachedContainerTask;
    }

    public synchronized Task<ConfigContainer> put(ConfigContainer container) {
        cachedContainerTask = Tasks.forResult(container);
        return cachedContainerTask;
    }
}
