/*
 * Ad info value that is written in the safe-parcel layout, one tagged field per member under an
 * object header, and read back by ParcelableAdInfoCreator. Field ids 1 to 8 follow the constructor
 * order and must match the creator's switch cases, or values land in the wrong member.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableAdInfo extends AbstractSafeParcelable
{
	public final String adUnitId;
	/**
	 * Unlike the other members, timestamp and response are not final, so they can change after
	 * construction and before writing.
	 */
	public long timestamp;

	public AdErrorParcel response; // or null
	public final Bundle extras;         // or null
	public final String packageName;
	public final String adSlot;
	public final String requestId;
	public final String adType;

	@Override
	public final void writeToParcel(Parcel parcel, int flags)
	{
		// The header position is kept so that finishObjectHeader can patch in the total length
		// once every field has been written.
		int objectHeaderPos = SafeParcelWriter.beginObjectHeader(parcel);
		SafeParcelWriter.writeString(parcel, 1, this.adUnitId, false);
		long timestamp = this.timestamp;
		// field 2 header (8 bytes of payload) followed by the long value
		parcel.writeInt(524290);
		parcel.writeLong(timestamp);
		SafeParcelWriter.writeParcelable(parcel, 3, this.response, flags, false);
		SafeParcelWriter.writeBundle(parcel, 4, this.extras, false);
		SafeParcelWriter.writeString(parcel, 5, this.packageName, false);
		SafeParcelWriter.writeString(parcel, 6, this.adSlot, false);
		SafeParcelWriter.writeString(parcel, 7, this.requestId, false);
		SafeParcelWriter.writeString(parcel, 8, this.adType, false);
		SafeParcelWriter.finishObjectHeader(parcel, objectHeaderPos);
	}

	public ParcelableAdInfo(String adUnitId, long timestamp, AdErrorParcel response,
							Bundle extras, String packageName, String adSlot,
							String requestId, String adType)
	{
		this.adUnitId = adUnitId;
		this.timestamp = timestamp;
		this.response = response;
		this.extras = extras;
		this.packageName = packageName;
		this.adSlot = adSlot;
		this.requestId = requestId;
		this.adType = adType;
	}

	public static final Parcelable.Creator<ParcelableAdInfo> CREATOR = new ParcelableAdInfoCreator();

}
