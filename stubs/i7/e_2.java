// Stand-in for Firebase Remote Config's fetch step (shrunk name i7.e_2, a continuation of the
// fetched-configs read): instead of a server, reads the values from
// stubs/seed/remote_config.json (relative to the working directory) into the fetched configs.
package i7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.a_2;

import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Date;

@SuppressWarnings("rawtypes")
public class e_2 implements Continuation {
    static final File SEED_FILE = new File("stubs/seed/remote_config.json");

    private final a_2 fetchHandler;

    public e_2(a_2 fetchHandler, long minimumFetchIntervalSeconds) {
        this.fetchHandler = fetchHandler;
    }

    @Override
    public Object then(Task unused) {
        try {
            String json = new String(Files.readAllBytes(SEED_FILE.toPath()), StandardCharsets.UTF_8);
            d_2 container = new d_2(new JSONObject(json), new Date());
            fetchHandler.e.c(container);
            return Tasks.forResult(new a_2.a_3());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
