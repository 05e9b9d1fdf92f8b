// Stand-in for the Mobile Ads SDK's executors (shrunk ads.overlay.g4_2): a is a thread pool, b a
// single background thread.
package ads.overlay;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class g4_2 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
