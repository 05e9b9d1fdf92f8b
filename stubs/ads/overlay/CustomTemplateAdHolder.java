// Stand-in for the ads SDK's holder of a custom template ad's listeners (compile-only).
package ads.overlay;

import formats.CustomTemplateAd;

public class CustomTemplateAdHolder {
    public CustomTemplateAd.ClickListener clickListener;

    public static CustomTemplateAd toTemplateAd(CustomTemplateAdHolder holder, ContextSource templateAd) {
        return null;
    }
}
