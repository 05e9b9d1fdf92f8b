// Stand-in for the ads SDK's IAdapterInitializationCallback binder interface (compile-only).
package ads.overlay;

import android.os.IInterface;

public interface AdapterInitializationCallback extends IInterface {}
