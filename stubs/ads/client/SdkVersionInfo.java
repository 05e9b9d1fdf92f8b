// Stand-in for the ads SDK's version info of the lite SDK (compile-only).
package ads.client;

public class SdkVersionInfo {}
