// Stand-in for the Mobile Ads SDK's lifecycle calls of mediation adapters (compile-only).
package adapters;

public interface LifecycleAdapter {
    void onDestroy();
    void onPause();
    void onResume();
}
