// Stand-in for the ads SDK's callback that takes an interscroller ad loaded by an Adapter
// (compile-only).
package ads.overlay;

import adapters.Adapter;

public class InterscrollerListenerAdapter {
    public InterscrollerListenerAdapter(MediationAdapterWrapper wrapper, MediationAdapterListener listener, Adapter adapter) {}
}
