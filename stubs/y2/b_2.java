// Stand-in for the Mobile Ads SDK's InitializationStatus (shrunk y2.b_2).
package y2;

public class b_2 {}
