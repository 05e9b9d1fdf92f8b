// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (shrunk name h7.i_2;
// a = asString).
package h7;

public interface i_2 {
    String a();
}
