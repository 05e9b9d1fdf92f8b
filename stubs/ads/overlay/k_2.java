// Stand-in for the Mobile Ads SDK's server-side flag (shrunk ads.overlay.k_2): a is its default.
package ads.overlay;

public class k_2 {
    public final Object a;

    public k_2(Object defaultValue) {
        this.a = defaultValue;
    }
}
