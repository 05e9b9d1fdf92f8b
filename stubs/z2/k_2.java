// Stand-in for the Mobile Ads SDK's client singleton (shrunk z2.k_2): d is the instance, c its
// reader of server-side flags, which answers each flag's default here.
package z2;

public class k_2 {
    public static final k_2 d = new k_2();
    public final FlagReader c = new FlagReader();

    public static class FlagReader {
        public Object a(ads.overlay.k_2 flag) {
            return flag.a;
        }
    }
}
