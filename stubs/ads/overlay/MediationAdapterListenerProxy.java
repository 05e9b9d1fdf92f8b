// Stand-in for the ads SDK's IMediationAdapterListener binder proxy (compile-only).
package ads.overlay;

import android.os.IBinder;

import ads.client.AdErrorParcel;

public class MediationAdapterListenerProxy extends ProxyBase implements MediationAdapterListener {
    public MediationAdapterListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    @Override
    public void onAdFailedToLoadWithAdError(AdErrorParcel error) {}
    @Override
    public void onCustomClick(ContextSource customTemplateAd, String assetName) {}
}
