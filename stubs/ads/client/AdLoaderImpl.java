// Stand-in for the ads SDK's local ad loader made by AdLoaderBuilderStub (compile-only).
package ads.client;

import android.os.IBinder;

public class AdLoaderImpl implements IAdLoader {
    public final AdLoaderBuilderStub stub;

    public AdLoaderImpl(AdLoaderBuilderStub stub) {
        this.stub = stub;
    }

    @Override
    public void onResponse(AdRequestParcel adRequest) {}

    @Override
    public IBinder asBinder() {
        return null;
    }
}
