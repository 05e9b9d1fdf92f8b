// Stand-in for Play services' tagged Logger (compile-only).
package logging;

public class LogTag {
    public String tag;

    public String format(String message, Object[] args) {
        return null;
    }
}
