// Stand-in for the Mobile Ads SDK's flag registry: initialize(Context) loads the flags;
// backgroundInitEnabled is the server flag for starting off the calling thread (off here).
package ads.overlay;

import android.content.Context;

public class ServerFlags {
    public static final ServerFlag backgroundInitEnabled = new ServerFlag(Boolean.FALSE);
    public static void initialize(Context context) {}
}
