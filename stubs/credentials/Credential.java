// Stand-in for Firebase Auth's AuthCredential (compile-only).
package credentials;

public class Credential {
}
