// Stand-in for Firebase Storage's UploadTask (new UploadTask(ref, metadata, bytes) is putBytes).
// The bytes become the reference's object for the rest of the run.
package com.google.firebase.storage;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private final StorageReference reference;
    private final byte[] bytes;

    /**
     * The metadata is ignored here, unlike Firebase, which stores it with the object.
     */
    public UploadTask(StorageReference reference, Object metadata, byte[] bytes) {
        this.reference = reference;
        this.bytes = bytes;
    }

    @Override
    TaskSnapshot work() {
        reference.write(bytes);
        return new TaskSnapshot();
    }

    public static class TaskSnapshot implements StorageTask.SnapshotBase {
    }
}
