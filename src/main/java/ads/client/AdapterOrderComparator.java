/*
 * Orders adapter class names by their position in the configured adapter order; names missing from
 * that list get index -1 and so sort before all listed ones.
 */
package ads.client;

import java.util.Comparator;
import java.util.List;

public final class AdapterOrderComparator implements Comparator {
    public static final AdapterOrderComparator INSTANCE = new AdapterOrderComparator();

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        List list = adtypes.AdConfiguration.adapterClassOrder;
        return list.indexOf((String) first) - list.indexOf((String) second);
    }
}
