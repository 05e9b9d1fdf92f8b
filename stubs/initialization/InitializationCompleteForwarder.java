// Stand-in for the ads SDK's adapter initialization callback handed to an Adapter (compile-only).
package initialization;

import ads.overlay.AdapterInitializationCallback;

public class InitializationCompleteForwarder {
    public InitializationCompleteForwarder(AdapterInitializationCallback callback) {}
}
