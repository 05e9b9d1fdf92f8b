/*
 * Declares one callback method that takes an AdErrorParcel argument.
 */
package ads.overlay;

import android.os.IInterface;

import ads.client.AdErrorParcel;

public interface TemplateCallbackInterface extends IInterface
{
    void onTemplateAdLoaded(AdErrorParcel adResponse);
}
