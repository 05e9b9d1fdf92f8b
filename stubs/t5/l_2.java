// Stand-in for Play Core's Task implementation (plain): completes once, then tells every listener.
package t5;

import java.util.ArrayList;
import java.util.List;

public class l_2<ResultT> extends e_2<ResultT> {
    private final List<a_2> listeners = new ArrayList<>();
    private boolean complete;
    private ResultT result;
    private Exception exception;

    @Override
    public Exception a() {
        return exception;
    }

    @Override
    public ResultT b() {
        return result;
    }

    @Override
    public boolean c() {
        return complete && exception == null;
    }

    @Override
    public e_2<ResultT> d(a_2 listener) {
        if (complete) {
            listener.a(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    // setException
    public void e(Exception exception) {
        this.exception = exception;
        finish();
    }

    // setResult
    public void f(ResultT result) {
        this.result = result;
        finish();
    }

    private void finish() {
        complete = true;
        for (a_2 listener : listeners) {
            listener.a(this);
        }
        listeners.clear();
    }
}
