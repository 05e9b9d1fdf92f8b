/*
 * Rebuilds a ParcelablePair of two strings from the safe-parcel layout: field 1 becomes the key,
 * field 2 the value, and any other id is skipped.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelablePairCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		String value = null;
		String key = null;

		int objectHeaderEnd = SafeParcelReader.validateObjectHeader(parcel);
		while (parcel.dataPosition() < objectHeaderEnd)
		{
			int header = parcel.readInt();
			switch ((char) header)
			{
				case 1:
					key = SafeParcelReader.createString(parcel, header);
					break;
				case 2:
					value = SafeParcelReader.createString(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, objectHeaderEnd);
		// The constructor takes the key first and the value second. A missing field passes null,
		// and a repeated field passes its last value.
		return new ParcelablePair(key, value);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new ParcelablePair[size];
	}
}
