// Stand-in for Play Core's review error (compile-only; the stand-in service is always there).
package l5;

public class a_2 extends Exception {
    public a_2(int errorCode, int unused) {
        super("Review error " + errorCode);
    }
}
