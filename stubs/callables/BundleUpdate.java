// Stand-in for Play asset delivery's session-update callable (compile-only).
package callables;

import android.os.Bundle;

import core.SessionStore;

public class BundleUpdate {
    public BundleUpdate(SessionStore store, Bundle bundle) {
    }
}
