// Stand-in for Firebase Remote Config's fetch step (a continuation of the fetched-configs read):
// instead of a server, reads the values from stubs/seed/remote_config.json (relative to the
// working directory) into the fetched configs.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

@SuppressWarnings("rawtypes")
public class FetchIfCacheExpired implements Continuation {
    static final File SEED_FILE = new File("stubs/seed/remote_config.json");

    private final ConfigFetchHandler fetchHandler;

    /**
     * The interval is ignored: the real step skips a fetch made within it.
     */
    public FetchIfCacheExpired(ConfigFetchHandler fetchHandler, long minimumFetchIntervalSeconds) {
        this.fetchHandler = fetchHandler;
    }

    @Override
    public Object then(Task unused) {
        try {
            String json = new String(Files.readAllBytes(SEED_FILE.toPath()), StandardCharsets.UTF_8);
            ConfigContainer container = new ConfigContainer(new JSONObject(json), new Date());
            fetchHandler.fetchedConfigsCache.put(container);
            return Tasks.forResult(new ConfigFetchHandler.FetchResponse());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
