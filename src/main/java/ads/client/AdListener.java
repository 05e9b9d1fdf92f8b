/*
 * Binder interface for an ad listener with one error callback taking an int.
 */
package ads.client;

import android.os.IInterface;

public interface AdListener extends IInterface {
    void onAdError(int i);
}
