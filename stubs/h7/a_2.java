// Stand-in for Firebase Remote Config's activate steps (shrunk name h7.a_2). As a success
// continuation (the code passes kind 0) it activates: the fetched configs become the activated
// ones. As a continuation (kind 1, after the activated configs are stored) it empties the fetched
// configs and answers true.
package h7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

@SuppressWarnings("rawtypes")
public class a_2 implements SuccessContinuation, Continuation {
    private final c_2 config;

    public a_2(c_2 config, int kind) {
        this.config = config;
    }

    @Override
    public Task then(Object unused) {
        i7.d_2 fetched = i7.g_2.a(config.f.e);
        if (fetched == null) {
            return Tasks.forResult(false);
        }
        return config.d.c(fetched).continueWith(config.b, this);
    }

    @Override
    public Object then(Task task) {
        config.f.e.c = Tasks.forResult(null);
        return true;
    }
}
