// Stand-in for Firebase Storage's StorageReference.
// A reference is a path below the bucket; its bytes are an upload of this run or else the file of
// that path under stubs/seed/storage.
package com.google.firebase.storage;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

public class StorageReference {
    final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String child) {
        // Unlike the real child, this does not normalize slashes and does not throw on an empty
        // name.
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * Downloads the object's bytes; fails when it does not exist or is larger than maxBytes. The
     * task completes on the main thread.
     */
    public Task<byte[]> getBytes(long maxBytes) {
        TaskCompletionSource<byte[]> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                byte[] bytes = read();
                if (bytes.length > maxBytes) {
                    throw new IOException("Object at " + path + " is larger than " + maxBytes + " bytes");
                }
                source.setResult(bytes);
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    byte[] read() throws IOException {
        synchronized (FirebaseStorage.UPLOADS) {
            byte[] uploaded = FirebaseStorage.UPLOADS.get(path);
            if (uploaded != null) return uploaded.clone();
        }
        File file = new File(FirebaseStorage.FOLDER, path);
        if (!file.isFile()) {
            throw new FileNotFoundException("Object does not exist at location: " + path);
        }
        return Files.readAllBytes(file.toPath());
    }

    void write(byte[] bytes) {
        synchronized (FirebaseStorage.UPLOADS) {
            FirebaseStorage.UPLOADS.put(path, bytes.clone());
        }
    }
}
