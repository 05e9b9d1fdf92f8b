/*
 * Base binder stub for the measurement manager contract, constructed with a null descriptor and
 * version zero.
 */
package ads.overlay;

public abstract class ProxyAbstractBase extends BinderStub implements MeasurementManagerInterface
{

    public static final int VERSION_CODE = 0;

    /* Creates a new ProxyAbstractBase object. */
    protected ProxyAbstractBase()
    {
        super(null);
    }
}
