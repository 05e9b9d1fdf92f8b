// Stand-in for an interface ProxyHandler implements without members (compile-only).
package core;

public interface MobileAdsSettingManager {
}
