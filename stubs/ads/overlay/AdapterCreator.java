// Stand-in for the Mobile Ads SDK's IAdapterCreator binder interface (compile-only).
package ads.overlay;

import android.os.IInterface;

public interface AdapterCreator extends IInterface {}
