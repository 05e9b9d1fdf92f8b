// Stand-in for the Mobile Ads SDK's LoadAdError (shrunk u2.k_2; also named adtypes.LoadAdError).
package u2;

public class k_2 extends a_2 {
    public k_2(int code, String message, String domain, a_2 cause, adtypes.ResponseInfo responseInfo) {
        super(code, message, domain, cause);
    }
}
