/*
 * Describes versions from two sources. Container versions are formatted once at construction,
 * while the shared registry is read on every describe call, so entries added to it later still
 * appear.
 */
package app.version;

import java.util.Iterator;
import java.util.Set;

public class VersionInfoImpl implements VersionInfo {
    public final String versions;
    public final ProxyHandler source;

    public VersionInfoImpl(Set<LibraryVersion> versions, ProxyHandler source) {
        this.versions = formatEntries(versions);
        this.source = source;
    }

    /**
     * Joins name/version pairs with single spaces, following the set's iteration order. For
     * example, core 1.0 and ui 2.3 give "core/1.0 ui/2.3"; an empty set gives an empty string.
     */
    public static String formatEntries(Set<LibraryVersion> versions) {
        StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();

        while (iterator.hasNext()) {
            LibraryVersion lib = iterator.next();
            builder.append(lib.getName()).append('/').append(lib.getVersion());
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    @Override
    public String describe() {
        Set<LibraryVersion> sourceEntries = source.getEntries();
        if (sourceEntries.isEmpty()) {
            return versions;
        } else {
            return versions + " " + formatEntries(sourceEntries);
        }
    }
}
