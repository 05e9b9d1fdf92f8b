// Stand-in for Play services' ICertData implementation behind CertDataStub (compile-only).
package common;

import com.google.android.gms.dynamic.IObjectWrapper;
import gms.client.internal.CertDataStub;

public abstract class CertDataImpl extends CertDataStub {
    public int version;

    public IObjectWrapper getWrapper() {
        return null;
    }
}
