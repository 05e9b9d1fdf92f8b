/*
 * Handler bound to a Looper the caller supplies. Its final dispatchMessage only defers to Handler,
 * so subclasses cannot override it.
 */
package ads.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MeasurementHandler extends Handler
{
    @Override
    public final void dispatchMessage(Message msg)
    {
        super.dispatchMessage(msg);
    }

    public MeasurementHandler(Looper looper)
    {
        super(looper);
    }
}
