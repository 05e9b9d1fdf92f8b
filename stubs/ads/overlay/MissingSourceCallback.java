// Stand-in for the ads SDK's callback for flag lookups made before a value source is registered
// (compile-only).
package ads.overlay;

public interface MissingSourceCallback {
    void onMissingSource();
}
