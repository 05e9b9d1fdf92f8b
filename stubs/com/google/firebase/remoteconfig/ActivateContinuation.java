// Stand-in for Firebase Remote Config's activate steps. As a success continuation (the code
// passes kind 0) it activates: the fetched configs become the activated ones. As a continuation
// (kind 1, after the activated configs are stored) it empties the fetched configs and answers
// true.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

@SuppressWarnings("rawtypes")
public class ActivateContinuation implements SuccessContinuation, Continuation {
    private final FirebaseRemoteConfig config;

    public ActivateContinuation(FirebaseRemoteConfig config, int kind) {
        this.config = config;
    }

    @Override
    public Task then(Object unused) {
        ConfigContainer fetched = ConfigGetParameterHandler.getConfigsFromCache(config.fetchHandler.fetchedConfigsCache);
        // Unlike the real activate step, this activates even when the fetch is not newer.
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        return config.activatedConfigsCache.put(fetched).continueWith(config.executor, this);
    }

    @Override
    public Object then(Task task) {
        config.fetchHandler.fetchedConfigsCache.cachedContainerTask = Tasks.forResult(null);
        return true;
    }
}
