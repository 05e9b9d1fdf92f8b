// Stand-in for Play asset delivery's extraction exception (compile-only).
package core;

public class ExtractionException extends Exception {
    public int sessionId;
}
