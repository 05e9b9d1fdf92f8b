// Stand-in for the Mobile Ads SDK's OnImmersiveModeUpdatedListener of adapters (compile-only).
package adapters;

public interface ImmersiveModeAdapter {
    void onImmersiveModeUpdated(boolean immersiveModeEnabled);
}
