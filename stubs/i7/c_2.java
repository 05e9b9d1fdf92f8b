// Stand-in for Firebase Remote Config's ConfigCacheClient (shrunk name i7.c_2): holds one config
// container in memory (field c = the cached task, b = get, c(container) = put; d = instances).
package i7;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public static final Map<String, c_2> d = new HashMap<>();

    public Task<d_2> c = Tasks.forResult(null);

    public synchronized Task<d_2> b() {
        return c;
    }

    public synchronized Task<d_2> c(d_2 container) {
        c = Tasks.forResult(container);
        return c;
    }
}
