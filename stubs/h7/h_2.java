// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (shrunk name h7.h_2) and its
// Builder (h_2.b_2; field a = minimum fetch interval in seconds).
package h7;

public class h_2 {
    public final long a;

    public h_2(b_2 builder, Object unused) {
        this.a = builder.a;
    }

    public static class b_2 {
        public long a;
    }
}
