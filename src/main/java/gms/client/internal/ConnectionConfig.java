/*
 * Parcelable connection configuration made of two flags and three ints. It is written as a
 * SafeParcel object in which each of the five fields has an inline header and a 4-byte value.
 */
package gms.client.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class ConnectionConfig extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ConnectionConfig> CREATOR = new ConnectionConfigCreator();
    public final boolean enabled;
    public final int retries;
    public final boolean secure;
    public final int timeout, version;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned offset goes to finishObjectHeader, which fills in the object's total size
        // once the fields have been written.
        int headerStart = SafeParcelWriter.beginObjectHeader(out);
        // Inline field headers: size 4 in the high half, field id in the low half.
        int value = this.version;
        // 262145 is 0x00040001, meaning size 4 and field id 1; the following headers carry ids 2
        // to 5 in order.
        out.writeInt(262145);
        out.writeInt(value);
        // Booleans are written as the int 1 or 0.
        value = this.enabled ? 1 : 0;
        out.writeInt(262146);
        out.writeInt(value);
        value = this.secure ? 1 : 0;
        out.writeInt(262147);
        out.writeInt(value);
        value = this.timeout;
        out.writeInt(262148);
        out.writeInt(value);
        value = this.retries;
        out.writeInt(262149);
        out.writeInt(value);
        SafeParcelWriter.finishObjectHeader(out, headerStart);
    }
    /**
     * The constructor takes version, enabled, secure, timeout, retries, which is not the order the
     * fields are declared in.
     */
    public ConnectionConfig(int version, boolean enabled, boolean secure, int timeout, int retries) {
        this.version = version;
        this.enabled = enabled;
        this.secure = secure;
        this.timeout = timeout;
        this.retries = retries;
    }
}
