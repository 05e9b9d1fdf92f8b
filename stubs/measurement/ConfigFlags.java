// Stand-in for Firebase Analytics' flag registry (compile-only).
package measurement;

public class ConfigFlags {
    public static Object LOOKUP_FLAG;
}
