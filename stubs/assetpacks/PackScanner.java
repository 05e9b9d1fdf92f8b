// Stand-in for Play asset delivery's installed-pack file scanner (compile-only).
package assetpacks;

import java.io.File;
import java.util.List;

import ads.overlay.PlayLogger;

public class PackScanner {
    public static PlayLogger LOGGER;
    public Clock clock;

    public static void clearStale(File dir) {
    }

    public static long computeVersion(File dir, boolean strict) {
        return 0;
    }

    public List<File> getPackDirs() {
        return null;
    }

    public String getPackPath(String packName) {
        return null;
    }

    public Object loadInfo(String packName) {
        return null;
    }

    public interface Clock {
        long now();
    }
}
