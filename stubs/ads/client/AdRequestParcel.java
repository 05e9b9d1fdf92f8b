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

    public AdRequestParcel(int i1, long l2, Bundle b3, int i4, List list5, boolean z6, int i7, boolean z8,
            String s9, SearchRequestParcel p10, Location location11, String s12, Bundle b13, Bundle b14,
            List list15, String s16, String s17, boolean z18, ParcelablePair p19, int i20, String s21,
            List list22, int i23, String s24) {}
}
