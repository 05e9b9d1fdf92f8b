/*
 * Single int code wrapped in the safe-parcel layout as field 2, with no field 1;
 * ParcelableIntCreator reads it back.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableInt extends AbstractSafeParcelable
{
	public final int code;

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		int objectHeaderPos = SafeParcelWriter.beginObjectHeader(parcel);
		int code = this.code;
		// field 2 header (4 bytes of payload) followed by the int value
		parcel.writeInt(262146);
		parcel.writeInt(code);
		SafeParcelWriter.finishObjectHeader(parcel, objectHeaderPos);
	}

	public ParcelableInt(int code)
	{
		this.code = code;
	}

	/**
	 * The creator reads only field id 2, so that id must match the one written here.
	 */
	public static final Parcelable.Creator<ParcelableInt> CREATOR = new ParcelableIntCreator();
}
