/*
 * Declares one method that yields an IBinder from an IObjectWrapper argument.
 */
package ads.overlay;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MeasurementBinderInterface extends IInterface
{

    IBinder createBinder(IObjectWrapper objectWrapper);

}
