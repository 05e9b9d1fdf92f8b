// Stand-in for the ads SDK's overlay listener interface (compile-only).
package ads.overlay;

public interface OverlayListener {
}
