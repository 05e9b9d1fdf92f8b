// Stand-in for Play services' named library-version entry (compile-only).
package gms.client.internal;

public class NamedValue {
    public NamedValue(String name, String value) {
    }
}
