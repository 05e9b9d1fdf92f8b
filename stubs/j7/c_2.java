// Stand-in for Firebase Storage's FileDownloadTask (shrunk name j7.c_2; new c_2(ref, fileUri) is
// getFile). Copies the reference's object into the local file.
package j7;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

public class c_2 extends q_2<c_2.a_2> {
    private final j_2 reference;
    private final Uri destination;

    public c_2(j_2 reference, Uri destination) {
        this.reference = reference;
        this.destination = destination;
    }

    @Override
    a_2 work() throws Exception {
        Files.write(new File(destination.getPath()).toPath(), reference.read());
        return new a_2();
    }

    /**
     * FileDownloadTask.TaskSnapshot.
     */
    public static class a_2 implements q_2.a_2 {
    }
}
