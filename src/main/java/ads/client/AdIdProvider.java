/*
 * Binder interface whose implementers return an ad identifier string through getAdId.
 */
package ads.client;

import android.os.IInterface;

public interface AdIdProvider extends IInterface
{
	String getAdId();
}
