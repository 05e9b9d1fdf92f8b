/*
 * Client-side proxy that sends registerMeasurement as transaction code 2. It writes the wrapped
 * object first and then the measurement proxy, each as a binder interface.
 */
package ads.overlay;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MeasurementManagerProxy extends ProxyBase
		implements MeasurementManagerInterface
{

	public MeasurementManagerProxy(IBinder iBinder)
	{
		super(iBinder, "com.google.android.gms.ads.measurement.IMeasurementManager");
	}

	@Override
	public final void registerMeasurement(IObjectWrapper objectWrapper,
			AppMeasurementProxyInterface IAppMeasurementProxy)
	{
		Parcel data = obtainData();
		ParcelUtils.writeInterface(data, objectWrapper);
		ParcelUtils.writeInterface(data, IAppMeasurementProxy);
		// The two writes must stay in this order, because the receiving side reads them in
		// sequence.
		sendTransaction(2, data);
	}
}
