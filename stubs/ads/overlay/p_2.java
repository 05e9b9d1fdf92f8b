// Stand-in for the Mobile Ads SDK's flag registry (shrunk ads.overlay.p_2): a(Context) loads the
// flags, g is the server flag for starting off the calling thread (off here).
package ads.overlay;

import android.content.Context;

public class p_2 {
    public static final k_2 g = new k_2(Boolean.FALSE);
    public static void a(Context context) {}
}
