// Stand-in for Play asset delivery's pack registry service (compile-only).
package assetpacks;

import java.util.Map;

import packtasks.PackTask;

public class AssetPackRegistry {
    public PackTask register(Map packs) {
        return null;
    }
}
