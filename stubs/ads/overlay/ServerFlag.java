// Stand-in for the Mobile Ads SDK's server-side flag, with its default value.
package ads.overlay;

public class ServerFlag {
    public final Object defaultValue;

    public ServerFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
