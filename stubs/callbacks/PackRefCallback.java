// Stand-in for Play asset delivery's stale-pack cleanup callback (compile-only).
package callbacks;

import assetpacks.PackScanner;
import packtasks.PackCallback;

public class PackRefCallback implements PackCallback {
    public PackRefCallback(PackScanner scanner) {
    }
}
