// Stand-in for Play Core's ReviewManager implementation (plain): a is the review service, b the
// handler for the review result receiver.
package q5;

import android.os.Handler;
import android.os.Looper;

public class e_2 implements a_2 {
    public final h_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public e_2(h_2 service) {
        this.a = service;
    }
}
