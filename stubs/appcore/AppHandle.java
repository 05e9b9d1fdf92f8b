// Stand-in for Firebase's FirebaseApp (compile-only).
package appcore;

public class AppHandle {
    /**
     * Returns null here, unlike FirebaseApp, which throws for an unknown name.
     */
    public static AppHandle getInstance(String name) {
        return null;
    }
}
