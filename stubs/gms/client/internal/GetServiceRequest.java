// Stand-in for Play services' GetServiceRequest parcel (compile-only).
package gms.client.internal;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;

public class GetServiceRequest {
    /**
     * Both are null here, while Play services keeps them as empty arrays.
     */
    public static final Scope[] EMPTY_SCOPES = null;
    public static final Feature[] EMPTY_FEATURES = null;
    public int version, minApiVersion, maxApiVersion, maxRetries;
    public String packageName, attributionTag;
    public IBinder binder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public Feature[] features, optionalFeatures;
    public boolean authenticated, secureMode;

    public GetServiceRequest(int version, int minApiVersion, int maxApiVersion, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, Feature[] features, Feature[] optionalFeatures, boolean authenticated, int maxRetries, boolean secureMode, String attributionTag) {
    }
}
