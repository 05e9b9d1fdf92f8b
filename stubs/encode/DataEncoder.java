// Stand-in for Glide's Encoder (compile-only).
package encode;

import java.io.File;

public interface DataEncoder {
    boolean encodeToFile(Object data, File file, EncodeOptions options);
}
