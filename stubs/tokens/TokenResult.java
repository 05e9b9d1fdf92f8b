// Stand-in for Firebase's token result (compile-only): token is its getToken().
package tokens;

public class TokenResult {
    public String token;
}
