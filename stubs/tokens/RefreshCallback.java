// Stand-in for Firebase Auth's token-refresh completion listener (compile-only).
package tokens;

import ads.client.DispatchRunnable;

public class RefreshCallback {
    public RefreshCallback(DispatchRunnable refresh) {
    }
}
