/*
 * Option key whose equality and hash depend only on its value field, compared with null-safe
 * equality.
 */
package gms.client.internal;

import java.util.Arrays;

import api.ApiSpec;

public class ClientKey implements ApiSpec.Options {
    public static final ClientKey EMPTY_KEY = new ClientKey((String) null);
    // Always null; the constructor argument is not stored.
    public final String value = null;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
          return true;
        } else if (!(o instanceof ClientKey)) {
          return false;
        } else {
          ClientKey other = (ClientKey)o;
          // Because value is always null, this comparison is true for any two ClientKey instances,
          // and they all share one hash code.
          return Helpers.equal(this.value, other.value);
        }
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }
    public ClientKey(String value) {
    }
}
