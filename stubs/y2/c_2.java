// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener (shrunk y2.c_2; a is
// onInitializationComplete).
package y2;

public interface c_2 {
    void a(b_2 status);
}
