/*
 * Rebuilds an AdRequestParcel from the safe-parcel format. It reads the object header to find
 * where the object ends, then walks field by field, storing each recognized field id into a local
 * and skipping the rest. Fields that never appear keep their defaults of 0, false or null. The
 * locals are finally passed to the AdRequestParcel constructor.
 */
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class RequestInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the end position of this object, which bounds the loop
        // below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long birthday = 0;
        Bundle extras = null;
        SearchRequestParcel searchRequest = null;
        Location location = null;
        Bundle networkExtras = null;
        Bundle customTargeting = null;
        String publisherProvidedId = null;
        String contentUrl = null;
        ParcelablePair parcelablePair = null;
        String requestAgent = null;
        String requestPackage = null;
        String maxAdContentRating = null;
        String adString = null;
        ArrayList keywords = null;
        ArrayList categoryExclusions = null;
        ArrayList neighboringContentUrls = null;
        int versionCode = 0;
        int gender = 0;
        int tagForChildDirectedTreatment = 0;
        int tagForUnderAgeOfConsent = 0;
        boolean isTestDevice = false;
        boolean manualImpressionsEnabled = false;
        boolean designedForFamilies = false;
        int httpTimeoutMillis = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting the header to char keeps its low 16 bits, which carry the field id; for
            // example a header whose low bits are 6 sets isTestDevice, while the readers use the
            // full header to find the payload size.
            switch ((char) header) {
                case 1:
                    // Ids 1 to 24 map one to one onto the locals; if an id appears twice, the
                    // later value wins.
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    birthday = SafeParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 4:
                    gender = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    keywords = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 6:
                    isTestDevice = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 7:
                    tagForChildDirectedTreatment = SafeParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    manualImpressionsEnabled = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 9:
                    publisherProvidedId = SafeParcelReader.createString(parcel, header);
                    break;
                case 10:
                    searchRequest = SafeParcelReader.createParcelable(parcel, header, SearchRequestParcel.CREATOR);
                    break;
                case 11:
                    location = SafeParcelReader.createParcelable(parcel, header, Location.CREATOR);
                    break;
                case 12:
                    contentUrl = SafeParcelReader.createString(parcel, header);
                    break;
                case 13:
                    networkExtras = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 14:
                    customTargeting = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 15:
                    categoryExclusions = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 16:
                    requestAgent = SafeParcelReader.createString(parcel, header);
                    break;
                case 17:
                    requestPackage = SafeParcelReader.createString(parcel, header);
                    break;
                case 18:
                    designedForFamilies = SafeParcelReader.readBoolean(parcel, header);
                    break;
                case 19:
                    parcelablePair = SafeParcelReader.createParcelable(parcel, header, ParcelablePair.CREATOR);
                    break;
                case 20:
                    tagForUnderAgeOfConsent = SafeParcelReader.readInt(parcel, header);
                    break;
                case 21:
                    maxAdContentRating = SafeParcelReader.createString(parcel, header);
                    break;
                case 22:
                    neighboringContentUrls = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 23:
                    httpTimeoutMillis = SafeParcelReader.readInt(parcel, header);
                    break;
                case 24:
                    adString = SafeParcelReader.createString(parcel, header);
                    break;
                // Unknown ids are skipped by their encoded size, so a parcel carrying id 0 or ids
                // above 24 still reads.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // ensureAtEnd checks that reading stopped exactly at end and throws otherwise, which
        // catches a field that overran the object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field ids 1 to 24 in order, so adding a field means a new case and a
        // new argument at its id's position.
        return new AdRequestParcel(versionCode, birthday, extras, gender, keywords, isTestDevice, tagForChildDirectedTreatment, manualImpressionsEnabled, publisherProvidedId, searchRequest, location, contentUrl, networkExtras, customTargeting, categoryExclusions, requestAgent, requestPackage, designedForFamilies, parcelablePair, tagForUnderAgeOfConsent, maxAdContentRating, neighboringContentUrls, httpTimeoutMillis, adString);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an empty typed array of the requested size, as Parcelable.Creator requires for
        // reading arrays.
        return new AdRequestParcel[size];
    }
}
