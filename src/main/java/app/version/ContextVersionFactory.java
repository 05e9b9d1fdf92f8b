/*
 * Builds a LibraryVersion pairing a fixed library name with a version string. The version is
 * computed by running the supplied extractor on the Context taken from the component container.
 */
package app.version;

import android.content.Context;

import components.ComponentContainer;
import components.ComponentFactory;
import components.RestrictedComponentContainer;

public final class ContextVersionFactory implements ComponentFactory {

    public final String libraryName;
    public final VersionComponent.VersionExtractor<Context> extractor;

    public ContextVersionFactory(String libraryName, VersionComponent.VersionExtractor<Context> extractor) {
        this.libraryName = libraryName;
        this.extractor = extractor;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // The container must be a RestrictedComponentContainer that provides a Context. The
        // extractor runs again on every create call; nothing is cached here.
        String version = this.extractor.extract((Context) ((RestrictedComponentContainer) container).get(Context.class));
        return new AutoValue_LibraryVersion(this.libraryName, version);
    }
}
