// Stand-in for Glide's LazyBitmapDrawableResource (compile-only).
package bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import resource.ResourceHandle;

public class AdListener {
    public static ResourceHandle<BitmapDrawable> wrap(Resources resources, ResourceHandle<Bitmap> resource) {
        return null;
    }
}
