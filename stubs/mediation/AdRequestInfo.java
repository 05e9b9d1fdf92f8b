// Stand-in for the Mobile Ads SDK's MediationAdRequest (compile-only).
package mediation;

import java.util.Date;
import java.util.Set;

public interface AdRequestInfo {
    Date getBirthDate();
    int getGenderCode();
    boolean isDeprecatedFlagSet();
    Set<String> getKeywords();
    boolean isDesignedForFamilies();
    int getRequestConfiguration();
}
