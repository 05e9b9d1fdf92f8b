// Stand-in for the Mobile Ads SDK's mediation ad event callback (compile-only).
package mediation;

public interface AdEventCallback {}
