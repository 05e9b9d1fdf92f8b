// Stand-in for Play asset delivery's extraction task base (compile-only).
package ads.overlay;

public class ExtractionTask {
    public int sessionId;
}
