// Stand-in for Firebase Common's FirebaseCommonRegistrar (safeValue makes a value fit for a
// user-agent entry). Compile-only library internal.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
