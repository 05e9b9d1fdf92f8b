// Stand-in for the Mobile Ads SDK's AdSize (shrunk u2.f_2; compile-only).
package u2;

public class f_2 {
    public boolean inlineAdaptive;
    public int maxHeight;
    public f_2(int width, int height) {}
}
