// Stand-in for the Mobile Ads SDK's MediationConfiguration (compile-only).
package configuration;

import android.os.Bundle;

import com.google.android.gms.ads.AdFormat;

public class MediationConfiguration {
    public MediationConfiguration(AdFormat format, Bundle serverParameters) {}
}
