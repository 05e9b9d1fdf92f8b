// Stand-in for Firebase Storage's TaskListenerImpl (shrunk name j7.v_2), which holds OnRaise
// (v_2.a_2: b = raise(listener, snapshot)). Compile-only.
package j7;

public class v_2 {
    public interface a_2 {
        void b(Object listener, Object snapshot);
    }
}
