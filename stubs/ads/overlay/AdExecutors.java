// Stand-in for the Mobile Ads SDK's executors: a thread pool and a single background thread.
package ads.overlay;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AdExecutors {
    public static final Executor threadPool = Executors.newCachedThreadPool();
    public static final Executor singleThread = Executors.newSingleThreadExecutor();
}
