// Stand-in for the ads SDK's IMediationAdapterListener binder stub base (compile-only).
package ads.overlay;

public abstract class AbstractAdListener extends BinderStub implements MediationAdapterListener {
    public AbstractAdListener() {
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    public abstract void onAdLoaded();
    public abstract void onAdOpened();
    public abstract void onAdClosed();
    public abstract void onAdFailedToLoad(int errorCode);
    public abstract void onAdClicked();
    public abstract void onAppEvent(String name, String data);
    public abstract void onError(int code, String message);
    public abstract void onVideoEnd();
}
