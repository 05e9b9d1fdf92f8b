// Stand-in for Phenotype's content-provider flag loader (compile-only).
package metrics;

import android.content.ContentResolver;
import android.net.Uri;

public class ContentLoader {
    public static String[] PROJECTION;
    public ContentResolver resolver;
    public Uri uri;
}
