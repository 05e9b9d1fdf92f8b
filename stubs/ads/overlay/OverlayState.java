// Stand-in for the ads SDK's overlay state (compile-only).
package ads.overlay;

public class OverlayState {
}
