package app.version;

/**
 * Value class of LibraryVersion, written as AutoValue generates it.
 */
final class AutoValue_LibraryVersion extends LibraryVersion {
    private final String name;
    private final String version;

    /**
     * Both values are required. A null argument throws NullPointerException naming the field, so
     * the other methods never see null.
     */
    AutoValue_LibraryVersion(String name, String version) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "LibraryVersion{name=" + name + ", version=" + version + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The name and version are read through the getters, so any LibraryVersion with the same
        // name and version compares equal.
        if (o instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) o;
            return this.name.equals(that.getName()) && this.version.equals(that.getVersion());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and xoring its hash, so equal name and
        // version always give equal hashes.
        int h = 1;
        h *= 1000003;
        h ^= name.hashCode();
        h *= 1000003;
        h ^= version.hashCode();
        return h;
    }
}
