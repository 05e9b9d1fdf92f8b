/*
 * Binder interface for template-ad load listeners, declaring no methods.
 */
package ads.overlay;

import android.os.IInterface;

public interface CustomTemplateAdLoadedListener extends IInterface
{
}
