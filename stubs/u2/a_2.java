// Stand-in for the Mobile Ads SDK's AdError (shrunk u2.a_2; a is the code, b the message, c the
// domain; also named adtypes.AdError and errors.AdError).
package u2;

public class a_2 {
    public final int a;
    public final String b;
    public final String c;

    public a_2(int code, String message, String domain) {
        this.a = code;
        this.b = message;
        this.c = domain;
    }

    public a_2(int code, String message, String domain, a_2 cause) {
        this(code, message, domain);
    }

    /** The error as a parcel for a binder call (compile-only). */
    public ads.client.ResponseInfoParcel toParcel() {
        return null;
    }
}
