// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (shrunk name h7.c_2), with the parts
// the code reaches: b = executor, d = activated configs, f = fetch handler, g = value getter.
// Fetched values come from stubs/seed/remote_config.json; see i7.e_2.
package h7;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.remoteconfig.internal.a_2;

import java.util.concurrent.Executor;

public class c_2 {
    public final Executor b = TaskExecutors.MAIN_THREAD;
    public final i7.c_2 d = new i7.c_2();
    public final a_2 f = new a_2(b, new i7.c_2());
    public final i7.g_2 g = new i7.g_2(b, d, new i7.c_2());
}
