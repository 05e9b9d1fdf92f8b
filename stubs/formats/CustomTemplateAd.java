// Stand-in for the Mobile Ads SDK's NativeCustomTemplateAd (compile-only; also named
// client.AdListener and formats.CustomNativeAd).
package formats;

public interface CustomTemplateAd {
    interface ClickListener {}
}
