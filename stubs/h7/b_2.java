// Stand-in for the Firebase Remote Config step that applies new settings (shrunk name h7.b_2,
// run by Tasks.call): stores the minimum fetch interval in the fetch handler's metadata.
package h7;

import java.util.concurrent.Callable;

public class b_2 implements Callable<Void> {
    private final c_2 config;
    private final h_2 settings;

    public b_2(c_2 config, h_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.f.g.a.putLong("minimum_fetch_interval_in_seconds", settings.a);
        return null;
    }
}
