package ads.overlay;

import android.os.IBinder;
import android.os.IInterface;

import wrapper.ObjectWrapper;

public interface MeasurementBinderInterface extends IInterface
{

    IBinder createBinder(ObjectWrapper objectWrapper);

}
