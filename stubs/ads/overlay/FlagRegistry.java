// Stand-in for the ads SDK's flag registry: holds the flag value source (none is registered here,
// so flags answer their defaults) and the callback for lookups made before one is.
package ads.overlay;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagRegistry {
    public static final AtomicReference<FlagValueSource> valueSource = new AtomicReference<>();
    public static final AtomicReference<MissingSourceCallback> sourceCallback = new AtomicReference<>();
}
