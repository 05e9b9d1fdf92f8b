// Stand-in for Play asset delivery's extraction service (compile-only).
package core;

public class PackService {
    public SessionStore sessionStore;
    public ExtractorLoop extractor;
}
