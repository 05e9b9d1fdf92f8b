// Stand-in for Firebase Auth's token refresher (compile-only).
package tokens;

public class TokenRefresher {
    public static Logger LOGGER;

    public static class Logger {
        public void debug(String message) {
        }
    }
}
