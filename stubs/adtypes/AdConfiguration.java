// Stand-in for the ads SDK's configuration holding the adapter class order (compile-only).
package adtypes;

import java.util.ArrayList;
import java.util.List;

public class AdConfiguration {
    public static final List adapterClassOrder = new ArrayList();
}
