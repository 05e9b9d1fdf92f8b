// Stand-in for the ads SDK's IMediationAdapterListener binder interface (compile-only; the other
// listener events are declared by AbstractAdListener).
package ads.overlay;

import android.os.IInterface;
import android.os.RemoteException;

import ads.client.AdErrorParcel;

public interface MediationAdapterListener extends IInterface {
    void onAdFailedToLoadWithAdError(AdErrorParcel error) throws RemoteException;
    void onCustomClick(ContextSource customTemplateAd, String assetName) throws RemoteException;
}
