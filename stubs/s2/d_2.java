// Stand-in for Firebase Remote Config's listener call (shrunk name s2.d_2: a Runnable handing a
// key and the activated configs to a listener). Compile-only: no listener is ever registered.
package s2;

public class d_2 implements Runnable {
    public d_2(s3.b_2<String, i7.d_2> listener, String key, i7.d_2 container) {
    }

    @Override
    public void run() {
    }
}
