// Stand-in for the ads SDK's IOnUnifiedNativeAdLoadedListener binder interface (compile-only).
package ads.overlay;

import android.os.IInterface;

public interface UnifiedNativeAdLoadedListener extends IInterface {}
