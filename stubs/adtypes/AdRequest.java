// Stand-in for the ads SDK's AdRequest (compile-only).
package adtypes;

public class AdRequest {
    public Object requestData;
}
