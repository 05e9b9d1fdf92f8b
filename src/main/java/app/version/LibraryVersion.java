/*
 * Value type pairing a library name with its version string; AutoValue generates the
 * implementation.
 */
package app.version;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class LibraryVersion {
    @Nonnull()
    public abstract String getName();

    @Nonnull()
    public abstract String getVersion();
}
