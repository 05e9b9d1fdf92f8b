/*
 * Request data handed to mediation through AdRequestInfo, fixed at construction. Most constructor
 * arguments are stored as given; the location and the trailing string are not kept. The targeting
 * list is split two ways: plain strings go to customTargeting, and well-formed custom boolean
 * entries are parsed into customValues.
 */
package ads.overlay;

import android.location.Location;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import mediation.AdRequestInfo;

public final class MediationAdOptions implements AdRequestInfo {

    public final Date birthDate;

    public final int gender;

    public final Set keywords;

    public final boolean designedForFamilies;
    public final int requestConfiguration;

    public final NativeAdOptions adOptionsFlags;
    public final boolean flagEnabled;
    public final List customTargeting;
    public final Map customValues;

    public MediationAdOptions(Date date, int gender, Set keywords, Location location,
                              boolean designedForFamilies, int requestConfiguration, NativeAdOptions adOptionsFlags,
                              List targetingList, boolean flagEnabled, String unusedString) {

        this.birthDate = date;
        this.gender = gender;
        this.keywords = keywords;
        this.designedForFamilies = designedForFamilies;
        this.requestConfiguration = requestConfiguration;
        this.adOptionsFlags = adOptionsFlags;
        this.flagEnabled = flagEnabled;

        // Both collections are created even when no list is given, so they are empty rather than
        // null.
        this.customTargeting = new ArrayList();
        this.customValues = new HashMap();

        if (targetingList != null) {
            // Each element is cast to String, so any other element type throws ClassCastException.
            for (String item : (List<String>) targetingList) {
                // "custom:<key>:<true|false>" entries become boolean values, everything else is kept as-is
                if (item.startsWith("custom:")) {
                    // A limit of 3 keeps later colons in the value: "custom:a:b:c" gives [custom,
                    // a, b:c]. That value is neither true nor false, so the entry is dropped.
                    String[] split = item.split(":", 3);
                    // An entry like "custom:a" splits into only two parts. It is dropped and does
                    // not fall through to customTargeting.
                    if (split.length == 3) {
                        if ("true".equals(split[2])) {
                            // A repeated key keeps the last boolean seen, because put replaces the
                            // earlier value.
                            this.customValues.put(split[1], true);
                        } else if ("false".equals(split[2])) {
                            this.customValues.put(split[1], false);
                        }
                    }
                } else {
                    this.customTargeting.add(item);
                }
            }
        }
    }

    @Override
    @Deprecated
    public final Date getBirthDate() {
        return this.birthDate;
    }

    @Override
    @Deprecated
    public final int getGenderCode() {
        return this.gender;
    }

    @Override
    @Deprecated
    public final boolean isDeprecatedFlagSet() {
        return this.flagEnabled;
    }

    @Override
    public final Set<String> getKeywords() {
        return this.keywords;
    }

    @Override
    public final boolean isDesignedForFamilies() {
        return this.designedForFamilies;
    }

    @Override
    public final int getRequestConfiguration() {
        return this.requestConfiguration;
    }
}
