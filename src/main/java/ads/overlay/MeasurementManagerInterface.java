/*
 * Contract for registering a wrapped object together with an app-measurement proxy binder.
 */
package ads.overlay;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MeasurementManagerInterface extends IInterface
{

    void registerMeasurement(IObjectWrapper objectWrapper, AppMeasurementProxyInterface IAppMeasurementProxy);
}
