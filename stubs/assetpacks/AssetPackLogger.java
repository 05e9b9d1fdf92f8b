// Stand-in for Play asset delivery's logging pack-state callback (compile-only).
package assetpacks;

import packtasks.PackCallback;

public class AssetPackLogger implements PackCallback {
    public static AssetPackLogger INSTANCE;
}
