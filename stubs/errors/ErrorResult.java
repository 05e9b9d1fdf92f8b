// Stand-in for Play services' error result (compile-only).
package errors;

public class ErrorResult {
    public ErrorResult(int code) {
    }
}
