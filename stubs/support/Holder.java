// Stand-in for the holder type held by ProxyHandler kind 16 (compile-only).
package support;

public class Holder {
}
