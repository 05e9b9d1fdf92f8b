// Stand-in for Firebase Auth's backend request (compile-only).
package core;

public class AuthRequest {
}
