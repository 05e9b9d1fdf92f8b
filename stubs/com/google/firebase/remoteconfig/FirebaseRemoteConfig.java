// Stand-in for Firebase Remote Config's FirebaseRemoteConfig, with the parts the code reaches.
// Fetched values come from stubs/seed/remote_config.json; see FetchIfCacheExpired.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public final Executor executor = TaskExecutors.MAIN_THREAD;
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigFetchHandler fetchHandler = new ConfigFetchHandler(executor, new ConfigCacheClient());
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(executor, activatedConfigsCache, new ConfigCacheClient());
}
