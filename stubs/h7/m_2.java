// Stand-in for Firebase Remote Config's RemoteConfigComponent (shrunk name h7.m_2; c = the
// default FirebaseRemoteConfig).
package h7;

public class m_2 {
    private c_2 defaultConfig;

    public synchronized c_2 c() {
        if (defaultConfig == null) {
            defaultConfig = new c_2();
        }
        return defaultConfig;
    }
}
