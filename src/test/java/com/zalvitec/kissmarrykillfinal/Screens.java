package com.zalvitec.kissmarrykillfinal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.UploadTask;

/**
 * Test-side host helpers: run the main looper while the app's worker threads finish, and save a
 * screen as a PNG.
 */
public final class Screens {

    private Screens() {
    }

    /** Runs the main looper until the condition holds; fails after 20 s. */
    public static void idleUntil(BooleanSupplier condition) {
        // Each pass checks the condition before the deadline, so a condition met on the last poll
        // still passes.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            // Robolectric runs work posted to the main looper only when it is idled, so callbacks
            // posted by worker threads run here.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 20 s");
            }
            try {
                // The short sleep gives worker threads time to run without a busy spin.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a while, so that posted work and worker threads settle. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Unlike idleUntil, this always runs for the whole time, even when nothing is pending.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Reads a node of the database as the app does, with a single-value listener. */
    public static Object readDatabase(String path) {
        // One-element arrays let the anonymous listener store its result, because captured locals
        // must be effectively final.
        Object[] value = {null};
        boolean[] done = {false};
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                done[0] = true;
            }

            // A cancelled read leaves done false, so idleUntil fails after 20 s.
            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idleUntil(() -> done[0]);
        return value[0];
    }

    /** The storage file of persons or bunches ("_pPath" or "_bPath") of a version, as the app reads it. */
    public static StorageReference storageFile(String pathKey, long version) {
        String key = GetServerParameter.get(pathKey);
        // The path is _rPath under the root, then the key, the version, and the key again as the
        // file name.
        return FirebaseStorage.getInstance(GetServerParameter.get("_root")).getReference().child(GetServerParameter.get("_rPath"))
                .child(key).child(String.valueOf(version)).child(key);
    }

    /** Puts bytes into a storage file, as an upload does. */
    public static void upload(StorageReference file, byte[] bytes) {
        new UploadTask(file, null, bytes).queue();
        // The main looper is idled once after queueing, so work the upload posted can run before
        // returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A new process starts without what a class keeps in its static "parameters" cache. */
    public static void forgetParameters(Class<?> holder) throws Exception {
        Field parameters = holder.getDeclaredField("parameters");
        parameters.setAccessible(true);
        // The null target works because the field is static. getDeclaredField throws
        // NoSuchFieldException when the class declares no "parameters" field.
        parameters.set(null, null);
    }

    public static File savePng(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Both sizes are at least 1 because createBitmap rejects a zero width or height, as a view
        // that is not laid out has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. FileOutputStream does not create
        // "target", so it must already exist.
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
