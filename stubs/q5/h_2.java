// Stand-in for Play Core's review service client (plain): there is no store to bind to, so the
// connection runs the review request at once on the calling thread.
package q5;

import android.content.Context;

import ads.overlay.PlayLogger;

import t5.i_2;

public class h_2 {
    public static final PlayLogger c = new PlayLogger("ReviewService");
    public final Connection a = new Connection();
    // The package the review is asked for.
    public final String b;

    public h_2(Context context) {
        this.b = context.getPackageName();
    }

    public static class Connection {
        // bindAndRun
        public void b(Runnable request, i_2 source) {
            request.run();
        }
    }
}
