// Stand-in for the Mobile Ads SDK's IResponseInfo binder interface (compile-only).
package ads.client;

import android.os.IInterface;

public interface ResponseInfoService extends IInterface {}
