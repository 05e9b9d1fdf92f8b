// Stand-in for the Mobile Ads SDK's media view handed to a custom template ad (compile-only).
package client;

import android.content.Context;

public class ContextWrapper {
    public ContextWrapper(Context context) {}
}
