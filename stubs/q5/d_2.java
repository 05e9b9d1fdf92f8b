// Stand-in for Play Core's review flow result receiver (plain): any result completes the flow.
package q5;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import t5.i_2;

public class d_2 extends ResultReceiver {
    private final i_2 source;

    public d_2(Handler handler, i_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.f(null);
    }
}
