// Stand-in for the ads SDK's holder of an IInitializationCallback (compile-only).
package ads.client;

import ads.overlay.InitializationCallback;

public class InitializationCallbackHolder {
    public InitializationCallback callback;
}
