/*
 * Reads a ParcelableInt back from the safe-parcel layout, taking only field 2 and skipping every
 * other field.
 */
package ads.client;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ParcelableIntCreator implements Parcelable.Creator
{
	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int code = 0;

		int objectHeaderEnd = SafeParcelReader.validateObjectHeader(parcel);
		while (parcel.dataPosition() < objectHeaderEnd)
		{
			int header = parcel.readInt();
			char field = (char) header;
			// Without a field 2 the code stays 0; if field 2 appears twice, the last value wins.
			if (field != 2)
			{
				SafeParcelReader.skipUnknownField(parcel, header);
			} else
			{
				code = SafeParcelReader.readInt(parcel, header);
			}
		}

		SafeParcelReader.ensureAtEnd(parcel, objectHeaderEnd);
		return new ParcelableInt(code);
	}

	@Override
	public final Object[] newArray(int size)
	{
		return new ParcelableInt[size];
	}

}
