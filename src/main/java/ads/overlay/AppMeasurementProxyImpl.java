/*
 * Ties the measurement proxy's transaction handling to one MeasurementSdk, whose client serves
 * each handled code.
 */
package ads.overlay;

import analytics.MeasurementSdk;

public final class AppMeasurementProxyImpl extends AppMeasurementProxyStub {

    public final MeasurementSdk measurementManager;

    public AppMeasurementProxyImpl(MeasurementSdk measurementManager) {
        this.measurementManager = measurementManager;
    }

}
