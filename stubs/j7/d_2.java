// Stand-in for Firebase Storage's FirebaseStorage (shrunk name j7.d_2, as the code calls it:
// c(url) = getInstance(url), e() = getReference()). Whatever bucket the url names, its objects are
// the files of one folder on this machine, stubs/seed/storage (relative to the working directory);
// uploads are kept in memory on top of it.
package j7;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class d_2 {
    static final File FOLDER = new File("stubs/seed/storage");
    // Bytes uploaded during this run, by path below the bucket; they hide the folder's file.
    static final Map<String, byte[]> UPLOADS = new HashMap<>();

    public static d_2 c(String url) {
        return new d_2();
    }

    public j_2 e() {
        return new j_2("");
    }
}
