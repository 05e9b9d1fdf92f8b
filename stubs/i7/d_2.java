// Stand-in for Firebase Remote Config's ConfigContainer (shrunk name i7.d_2; b = the configs as a
// JSON object of strings, c = the fetch time).
package i7;

import org.json.JSONObject;

import java.util.Date;

public class d_2 {
    public final JSONObject b;
    public final Date c;

    public d_2(JSONObject b, Date c) {
        this.b = b;
        this.c = c;
    }
}
