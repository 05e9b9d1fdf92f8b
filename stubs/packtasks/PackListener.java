// Stand-in for Play Core's executor-bound completion listener entry (compile-only).
package packtasks;

import java.util.concurrent.Executor;

public class PackListener {
    public PackListener(Executor executor, PackCallback callback) {
    }
}
