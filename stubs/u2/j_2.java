// Stand-in for the Mobile Ads SDK's FullScreenContentCallback (shrunk u2.j_2).
package u2;

public abstract class j_2 {
    public void onAdFailedToShowFullScreenContent(a_2 adError) {}
    public void onAdDismissedFullScreenContent() {}
}
