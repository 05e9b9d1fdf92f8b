/*
 * Binder interface for a loader that is handed an ad request parcel.
 */
package ads.client;

import android.os.IInterface;

public interface IAdLoader extends IInterface
{
	void onResponse(AdRequestParcel adRequest);
}
