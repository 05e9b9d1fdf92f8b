/*
 * Binder interface for the measurement proxy, declaring no methods itself.
 */
package ads.overlay;

import android.os.IInterface;

public interface AppMeasurementProxyInterface extends IInterface {
}
