// Stand-in for the ads SDK's custom-click listener that forwards to the mediation adapter
// (compile-only).
package adapter;

import formats.CustomTemplateAd;

public class ClickListenerAdapter implements CustomTemplateAd.ClickListener {
    public Object forwarder;
}
