// Stand-in for Play Core's intent-receiving listener registration (compile-only).
package core;

import android.content.Intent;

public class IntentForwarder {
    public Handler handler;
    public Object target;

    public interface Handler {
        void handle(Object target, Intent intent);
    }
}
