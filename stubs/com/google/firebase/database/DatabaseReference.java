// Stand-in for Firebase Realtime Database's DatabaseReference: a path into the in-memory tree of
// FirebaseDatabase. Reads are answered on the main thread with a snapshot of the tree as it is
// then; writes change the tree at once and complete their Task on the main thread; a transaction
// reads and writes the node in one step.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.List;

public class DatabaseReference {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, FirebaseDatabase.append(path, pathString));
    }

    /**
     * A new child under a generated key: 8 characters of the current time, then 12 random ones,
     * so keys made later sort after earlier ones.
     */
    public DatabaseReference push() {
        long now = System.currentTimeMillis();
        char[] key = new char[20];
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        for (int i = 8; i < 20; i++) {
            key[i] = PUSH_CHARS.charAt(RANDOM.nextInt(64));
        }
        return child(new String(key));
    }

    /**
     * Stores value here (null, or an empty map, removes the node); later reads see it.
     */
    public Task<Void> setValue(Object value) {
        database.write(path, FirebaseDatabase.toTree(value));
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(() -> source.setResult(null));
        return source.getTask();
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onDataChange(new DataSnapshot(getKey(), database.read(path))));
    }

    /**
     * Runs the handler on the main thread with the value stored now and stores the value it sets,
     * with no other write in between; then reports the outcome to the handler.
     */
    public void runTransaction(Transaction.Handler handler) {
        // Here doTransaction runs exactly once, on the main thread; the real database may call it
        // several times, off the main thread.
        new Handler(Looper.getMainLooper()).post(() -> {
            Transaction.Result result;
            synchronized (database) {
                result = handler.doTransaction(new MutableData(database.read(path)));
                if (result.data != null) database.write(path, result.data.value);
            }
            handler.onComplete(null, result.data != null, new DataSnapshot(getKey(), database.read(path)));
        });
    }

    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }
}
