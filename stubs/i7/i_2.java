// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValueImpl (shrunk name i7.i_2;
// constructor (value, source), a = asString).
package i7;

public class i_2 implements h7.i_2 {
    private final String value;
    private final int source;

    public i_2(String value, int source) {
        this.value = value;
        this.source = source;
    }

    @Override
    public String a() {
        return value;
    }
}
