// Stand-in for the Mobile Ads SDK's AdRequest (shrunk u2.e_2) and its Builder (a_2; a is
// addNetworkExtrasBundle).
package u2;

import android.os.Bundle;

public class e_2 {
    public e_2(a_2 builder) {}

    public static class a_2 {
        public a_2 a(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }
    }
}
