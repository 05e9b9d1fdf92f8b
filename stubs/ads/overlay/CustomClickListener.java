// Stand-in for the ads SDK's IOnCustomClickListener stub behind CustomClickListenerStub
// (compile-only).
package ads.overlay;

public class CustomClickListener extends CustomClickListenerStub {
    public CustomTemplateAdHolder adHolder;
}
