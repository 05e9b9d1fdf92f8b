// Stand-in for the Mobile Ads SDK's OnContextChangedListener of adapters (compile-only).
package adapters;

import android.content.Context;

public interface ContextAwareAdapter {
    void setContext(Context context);
}
