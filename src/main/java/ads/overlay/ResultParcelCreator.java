/*
 * Rebuilds a ResultParcel from a safe-parcel stream. Fields 1 and 3 are read as ints, field 2 as a
 * string and field 1000 as the version code.
 */
package ads.overlay;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ResultParcelCreator implements Parcelable.Creator
{

	@Override
	public final Object createFromParcel(Parcel parcel)
	{
		int end = SafeParcelReader.validateObjectHeader(parcel);
		// Fields missing from the stream keep these defaults: zero for the ints and null for the
		// message.
		int code = 0;
		int detail = 0;
		String message = null;
		int versionCode = 0;
		while (parcel.dataPosition() < end)
		{
			int readInt = parcel.readInt();
			// Only the low 16 bits of the header select the field. Unrecognized ids are skipped,
			// so extra fields do not break reading.
			switch ((char) readInt)
			{
			case 1:
				code = SafeParcelReader.readInt(parcel, readInt);
				break;
			case 2:
				message = SafeParcelReader.createString(parcel, readInt);
				break;
			case 3:
				detail = SafeParcelReader.readInt(parcel, readInt);
				break;
			case 1000:
				versionCode = SafeParcelReader.readInt(parcel, readInt);
				break;
			default:
				SafeParcelReader.skipUnknownField(parcel, readInt);
				break;
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		// The constructor takes the version first, then code, message and detail, which is not
		// field-id order.
		return new com.google.android.gms.internal.ads.ResultParcel(versionCode, code, message, detail);
	}

	@Override
	public final Object[] newArray(int size)
	{
        return new com.google.android.gms.internal.ads.ResultParcel[size];
	}
}
