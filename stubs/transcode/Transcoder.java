// Stand-in for Glide's ResourceTranscoder (compile-only).
package transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import encode.EncodeOptions;
import resource.ResourceHandle;

public interface Transcoder {
    ResourceHandle<BitmapDrawable> transform(ResourceHandle<Bitmap> resource, EncodeOptions options);
}
