// Stand-in for Play asset delivery's AssetPackLocation (compile-only).
package assetpacks;

public class AssetPackInfo {
    public AssetPackInfo(int storage, String path, String assetsPath) {
    }
}
