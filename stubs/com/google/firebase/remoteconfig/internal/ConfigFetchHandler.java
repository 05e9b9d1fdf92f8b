// Stand-in for Firebase Remote Config's ConfigFetchHandler: its executor, the fetched configs and
// the metadata that holds the settings. The fetch itself is FetchIfCacheExpired.
package com.google.firebase.remoteconfig.internal;

import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ConfigFetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = TimeUnit.HOURS.toSeconds(12);

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;
    public final ConfigMetadataClient frcMetadata = new ConfigMetadataClient();

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetched) {
        this.executor = executor;
        this.fetchedConfigsCache = fetched;
    }

    public static class FetchResponse {
    }

    public static class ConfigMetadataClient {
        public final Bundle values = new Bundle();
    }
}
