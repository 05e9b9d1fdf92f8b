// Stand-in for Firebase Remote Config's ConfigGetParameterHandler (shrunk name i7.g_2; a = the
// listeners on activated values, b = their executor, c = activated configs, d = defaults;
// a(cache) = the cache's container or null, b(cache) = its keys).
package i7;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.Executor;

public class g_2 {
    public final Set<s3.b_2<String, d_2>> a = new HashSet<>();
    public final Executor b;
    public final c_2 c;
    public final c_2 d;

    public g_2(Executor executor, c_2 activated, c_2 defaults) {
        this.b = executor;
        this.c = activated;
        this.d = defaults;
    }

    public static d_2 a(c_2 cache) {
        return cache.b().getResult();
    }

    public static Set<String> b(c_2 cache) {
        Set<String> keys = new HashSet<>();
        d_2 container = a(cache);
        if (container != null) {
            for (Iterator<String> it = container.b.keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
        }
        return keys;
    }
}
