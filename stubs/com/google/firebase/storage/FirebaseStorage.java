// Stand-in for Firebase Storage's FirebaseStorage. Whatever bucket the url names, its objects are
// the files of one folder on this machine, stubs/seed/storage (relative to the working directory);
// uploads are kept in memory on top of it.
package com.google.firebase.storage;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
    static final File FOLDER = new File("stubs/seed/storage");
    // Bytes uploaded during this run, by path below the bucket; they hide the folder's file.
    static final Map<String, byte[]> UPLOADS = new HashMap<>();

    public static FirebaseStorage getInstance(String url) {
        return new FirebaseStorage();
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }
}
