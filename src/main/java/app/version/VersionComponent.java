/*
 * Declares a LibraryVersion component with one Context dependency. Its ContextVersionFactory reads
 * the version from that Context when the component is created.
 */
package app.version;

import android.content.Context;

import components.Component;
import components.Dependency;

public class VersionComponent {
    public static Component<?> createComponent(String gradleName, VersionExtractor<Context> versionExtractor) {
        Component.Builder builder = Component.builder(LibraryVersion.class);
        builder.type = 1;
        builder.add(new Dependency(Context.class, 1, 0));
        builder.factory = new ContextVersionFactory(gradleName, versionExtractor);
        return builder.build();
    }

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
