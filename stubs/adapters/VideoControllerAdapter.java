// Stand-in for the Mobile Ads SDK's adapters that expose a video controller (compile-only).
package adapters;

import android.os.IInterface;

public interface VideoControllerAdapter {
    IInterface getVideoController();
}
