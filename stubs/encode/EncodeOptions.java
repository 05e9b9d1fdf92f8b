// Stand-in for Glide's Options (compile-only).
package encode;

public class EncodeOptions {
}
