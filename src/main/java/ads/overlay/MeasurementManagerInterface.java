package ads.overlay;

import android.os.IInterface;

import wrapper.ObjectWrapper;

/**
 * Registers an app measurement proxy with the remote manager.
 */
public interface MeasurementManagerInterface extends IInterface
{

    void registerMeasurement(ObjectWrapper objectWrapper, AppMeasurementProxyInterface IAppMeasurementProxy);
}
