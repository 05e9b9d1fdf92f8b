// Stand-in for Firebase Analytics' current-screen record (compile-only).
package measurement;

public class ScreenInfo {
    public long screenId;
    public String screenName, screenClass;
}
