/*
 * Service-side dispatcher for ICertData transactions. Code 1 writes the wrapper from getWrapper
 * and code 2 writes the version. Each writes a no-exception marker first, so the proxy's reads
 * line up with the reply.
 */
package gms.client.internal;

import android.os.Parcel;

import ads.overlay.BinderStub;
import ads.overlay.ParcelUtils;
import common.CertDataImpl;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends BinderStub implements CertData {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any code other than 1 or 2 is reported as unhandled by returning false.
        if (code != 1) {
            if (code != 2) {
                return false;
            } else {
                // Both branches cast this to CertDataImpl, so concrete subclasses are expected to
                // be that type.
                int version = ((CertDataImpl)this).version;
                reply.writeNoException();
                reply.writeInt(version);
                return true;
            }
        } else {
            IObjectWrapper wrapper = ((CertDataImpl) this).getWrapper();
            reply.writeNoException();
            ParcelUtils.writeInterface(reply, wrapper);
            return true;
        }
    }
}
