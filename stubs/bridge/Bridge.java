// Stand-in for Firebase Auth's callback pair and request holder (compile-only).
package bridge;

import com.google.android.gms.common.api.Status;

public class Bridge {
    public Object first, second;

    public Bridge(String token, int kind) {
    }

    public Bridge(Object first, Object second) {
    }

    public void fail(Status status) {
    }
}
