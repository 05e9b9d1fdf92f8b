// Stand-in for Firebase Remote Config's listener call (a Runnable handing a key and the activated
// configs to a listener). Compile-only: no listener is ever registered.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public class ListenerCall implements Runnable {
    public ListenerCall(BiConsumer<String, ConfigContainer> listener, String key, ConfigContainer container) {
    }

    @Override
    public void run() {
    }
}
