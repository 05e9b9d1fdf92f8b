package app.version;

/**
 * Provides a description of the registered library versions.
 */
public interface VersionInfo {
    /**
     * Describes the registered library versions as space separated name/version pairs.
     */
    String describe();
}
