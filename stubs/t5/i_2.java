// Stand-in for Play Core's TaskCompletionSource (plain): field a is the task it completes.
package t5;

public class i_2<ResultT> {
    public final l_2<ResultT> a = new l_2<>();
}
