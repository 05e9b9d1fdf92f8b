// Stand-in for the versioned file store pruned by ProxyHandler kind 28 (compile-only).
package sessions;

import java.io.File;
import java.util.List;

public class FileStore {
    public Versions versions;

    public static int readVersion(File file, boolean strict) {
        return 0;
    }

    public static void delete(File file) {
    }

    public List<File> listFiles() {
        return null;
    }

    public interface Versions {
        int current();
    }
}
