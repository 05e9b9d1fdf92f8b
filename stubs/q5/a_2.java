// Stand-in for Play Core's ReviewManager (plain; the code reaches it through its implementation e_2).
package q5;

public interface a_2 {
}
