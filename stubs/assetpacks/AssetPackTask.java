// Stand-in for Play asset delivery's installed-pack sync task (compile-only).
package assetpacks;

public class AssetPackTask {
    public Provider registry, executor;
    public PackScanner scanner;

    public interface Provider {
        Object get();
    }
}
