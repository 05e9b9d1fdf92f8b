// Stand-in for the ads SDK's flag value source (compile-only).
package ads.overlay;

public interface FlagValueSource {
    Object getBoolean(String name, Boolean defaultValue);
    Object getLong(String name, Long defaultValue);
    Object getDouble(String name, Double defaultValue);
    Object getString(String name, String defaultValue);
}
