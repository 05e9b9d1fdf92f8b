// Stand-in for Play services Tasks' OnSuccessListener (compile-only).
package tasks;

public interface SuccessListener {
}
