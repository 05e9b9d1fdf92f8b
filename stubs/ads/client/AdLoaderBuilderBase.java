// Stand-in for the ads SDK's IAdLoaderBuilder binder stub base (compile-only).
package ads.client;

import ads.overlay.BinderStub;

public abstract class AdLoaderBuilderBase extends BinderStub implements IAdLoaderBuilder {
    public AdLoaderBuilderBase() {
        super("com.google.android.gms.ads.internal.client.IAdLoaderBuilder");
    }
}
