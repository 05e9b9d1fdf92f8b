// Stand-in for the ads SDK's IAdListener stub that holds the app's AdListener (compile-only).
package ads.client;

public class AdListenerWrapper extends AdListenerStub {
    public adtypes.AdEventListener listener;
    @Override
    public void onAdError(int i) {}
}
