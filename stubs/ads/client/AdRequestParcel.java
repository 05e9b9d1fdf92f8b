// Stand-in for the ads SDK's ad request parcel (compile-only; RequestInfoCreator reads it).
package ads.client;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.List;

public class AdRequestParcel {
    public static final Parcelable.Creator<AdRequestParcel> CREATOR = new RequestInfoCreator();
    public long birthday;
    public int gender;
    public List keywords;
    public Location location;
    public int tagForChildDirectedTreatment;
    public boolean designedForFamilies;
    public Bundle networkExtras;
    public int tagForUnderAgeOfConsent;
    public String maxAdContentRating;

    /**
     * Every argument is ignored here, so the fields keep Java defaults, unlike the SDK's parcel.
     */
    public AdRequestParcel(int versionCode, long birthday, Bundle extras, int gender, List keywords, boolean isTestDevice,
            int tagForChildDirectedTreatment, boolean manualImpressionsEnabled, String publisherProvidedId,
            SearchRequestParcel searchRequest, Location location, String contentUrl, Bundle networkExtras,
            Bundle customTargeting, List categoryExclusions, String requestAgent, String requestPackage,
            boolean designedForFamilies, ParcelablePair parcelablePair, int tagForUnderAgeOfConsent,
            String maxAdContentRating, List neighboringContentUrls, int httpTimeoutMillis, String adString) {}
}
