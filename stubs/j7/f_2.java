// Stand-in for Firebase Storage's OnProgressListener (shrunk name j7.f_2). Compile-only: the
// stand-in tasks report no progress.
package j7;

public interface f_2<ProgressT> {
    void a(ProgressT snapshot);
}
