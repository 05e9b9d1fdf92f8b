/*
 * Unwraps a Context from the given source and, only when that yields a non-null Context, wraps it
 * in a client ContextWrapper and passes it back to the same source through setWebView. A
 * NullPointerException or RemoteException from either step is logged, not thrown.
 */
package ads.overlay;

import android.content.Context;
import android.os.RemoteException;
import formats.CustomTemplateAd;
import client.ContextWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class ContextInitializer implements CustomTemplateAd {
    public final ContextSource contextSource;

    public ContextInitializer(ContextSource contextSource) {
        this.contextSource = contextSource;
        Context context = null;
        try {
            context = (Context) ObjectWrapper.unwrap(contextSource.getContextWrapper());
        } catch (NullPointerException | RemoteException e) {
            AdLog.error("", e);
        }
        // A failed or null unwrap skips setWebView entirely.
        if (context != null) {
            ContextWrapper contextWrapper = new ContextWrapper(context);
            try {
                contextSource.setWebView(ObjectWrapper.wrap(contextWrapper));
            } catch (RemoteException e) {
                AdLog.error("", e);
            }
        }
    }
}
