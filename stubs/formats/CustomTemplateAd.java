// Stand-in for the Mobile Ads SDK's NativeCustomTemplateAd (compile-only).
package formats;

public interface CustomTemplateAd {
    interface ClickListener {}
}
