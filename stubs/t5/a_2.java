// Stand-in for Play Core's OnCompleteListener (plain).
package t5;

public interface a_2 {
    // onComplete
    void a(e_2 task);
}
