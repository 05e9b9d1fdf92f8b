/*
 * Works out a version-check result for an API client and caches it by minimum version in a
 * SparseIntArray. A client that needs no service check gets 0. Otherwise the cache is checked
 * first, then the result is inferred from a higher cached minimum that passed, and only then is
 * ApiAvailability asked.
 */
package gms.client.internal;

import android.content.Context;
import android.util.SparseIntArray;

import java.util.Objects;

import api.ApiSpec;
import common.ApiAvailability;

public final class VersionResolver {
    public final SparseIntArray cache;
    public ApiAvailability availability;

    public VersionResolver(ApiAvailability availability) {
        this.cache = new SparseIntArray();
        Objects.requireNonNull(availability, "null reference");
        this.availability = availability;
    }


    public final int resolveVersion(Context context, ApiSpec.Client client) {
        Objects.requireNonNull(context, "null reference");
        Objects.requireNonNull(client, "null reference");
        int result = 0;
        if (!client.needsServiceCheck()) {
            return 0;
        } else {
            int minVersion = client.getMinVersion();
            // -1 marks a miss; a cached -1 is treated as a miss too and is recomputed.
            int cached = this.cache.get(minVersion, -1);
            if (cached == -1) {
                int index = 0;

                // A higher requirement already known to pass means this one passes too.
                while(true) {
                    if (index >= this.cache.size()) {
                        result = -1;
                        break;
                    }

                    int key = this.cache.keyAt(index);
                    // Example: the cache maps 20 to 0 and minVersion is 10. Key 20 is greater and
                    // its value is 0, so the loop breaks with result still 0, and 10 is stored as
                    // 0.
                    if (key > minVersion && this.cache.get(key) == 0) {
                        break;
                    }

                    ++index;
                }

                cached = result;
                if (result == -1) {
                    cached = this.availability.getLocalVersion(context, minVersion);
                }

                // Stores the result, whether it was inferred or came fresh from availability.
                this.cache.put(minVersion, cached);
                result = cached;
            } else {
                result = cached;
            }

            return result;
        }
    }
}
