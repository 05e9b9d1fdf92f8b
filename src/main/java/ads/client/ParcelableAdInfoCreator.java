/*
 * Rebuilds a ParcelableAdInfo from the safe-parcel layout that its writeToParcel produces. Each
 * field header is matched by id and unknown ids are skipped. A field missing from the parcel
 * leaves its member null, or 0 for timestamp.
 */
package ads.client;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableAdInfoCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		String adUnitId = null;
		long timestamp = 0;
		AdErrorParcel response = null;
		Bundle extras = null;
		String packageName = null;
		String adSlot = null;
		String requestId = null;
		String adType = null;

		int objectHeaderEnd = SafeParcelReader.validateObjectHeader(parcel);
		while (parcel.dataPosition() < objectHeaderEnd)
		{
			int header = parcel.readInt();
			// The cast to char keeps the low 16 bits of the header, which hold the field id, while
			// the reader helpers use the full header to find the payload size. A repeated id
			// overwrites the earlier value.
			switch ((char) header)
			{
				case 1:
					adUnitId = SafeParcelReader.createString(parcel, header);
					break;
				case 2:
					timestamp = SafeParcelReader.readLong(parcel, header);
					break;
				case 3:
					response = SafeParcelReader.createParcelable(parcel, header, AdErrorParcel.CREATOR);
					break;
				case 4:
					extras = SafeParcelReader.createBundle(parcel, header);
					break;
				case 5:
					packageName = SafeParcelReader.createString(parcel, header);
					break;
				case 6:
					adSlot = SafeParcelReader.createString(parcel, header);
					break;
				case 7:
					requestId = SafeParcelReader.createString(parcel, header);
					break;
				case 8:
					adType = SafeParcelReader.createString(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		// Checks that reading stopped exactly at the end that the object header announced.
		SafeParcelReader.ensureAtEnd(parcel, objectHeaderEnd);
		return new ParcelableAdInfo(adUnitId, timestamp, response, extras, packageName, adSlot, requestId, adType);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new ParcelableAdInfo[size];
	}
}
