// Stand-in for the ads SDK's setting value type (compile-only).
package settings;

public class SettingValue {}
