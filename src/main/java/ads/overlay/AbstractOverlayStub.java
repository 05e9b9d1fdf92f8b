/*
 * Abstract binder stub for the measurement interface; its constructor passes null to BinderStub,
 * and NONE is fixed at zero.
 */
package ads.overlay;

public abstract class AbstractOverlayStub extends BinderStub implements MeasurementBinderInterface {
    public static final int NONE;

    static {
        NONE = 0;
    }

    protected AbstractOverlayStub() {
        super(null);
    }
}
