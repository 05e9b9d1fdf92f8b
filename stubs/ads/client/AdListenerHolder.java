// Stand-in for the ads SDK's holder of an IAdListener (compile-only).
package ads.client;

public class AdListenerHolder {
    public AdListener listener;
}
