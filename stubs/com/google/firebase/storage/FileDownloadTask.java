// Stand-in for Firebase Storage's FileDownloadTask (new FileDownloadTask(ref, fileUri) is
// getFile). Copies the reference's object into the local file.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.nio.file.Files;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    private final StorageReference reference;
    private final Uri destination;

    public FileDownloadTask(StorageReference reference, Uri destination) {
        this.reference = reference;
        this.destination = destination;
    }

    @Override
    TaskSnapshot work() throws Exception {
        Files.write(new File(destination.getPath()).toPath(), reference.read());
        return new TaskSnapshot();
    }

    public static class TaskSnapshot implements StorageTask.SnapshotBase {
    }
}
