// Stand-in for Play asset delivery's session state store (compile-only).
package core;

import callables.BundleUpdate;

public class SessionStore {
    public Object callLocked(BundleUpdate update) {
        return null;
    }
}
