/*
 * Builds a new stored bunch file by merging the list from GetBunchFromFirebase with the set from
 * GetBunches. It then uploads the result gzip-compressed under the next version number and empties
 * userBunchesModern. Each step starts only inside the callback of the step before it: execute
 * reads the version, GetBunchFromFirebase loads the list, and a BunchLoadCallback carries the
 * GetBunches set into uploadBunches. A successful upload leads to setNextVersion and then
 * removeFirebaseBunches. The outcome of the removal reaches the listeners through
 * SuggestionSendSuccessListener and ServerLoadFailureHandler.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.admin;

import android.content.Context;

import com.zalvitec.kissmarrykillfinal.executor.OnFailureListener;
import com.zalvitec.kissmarrykillfinal.executor.OnSuccessListener;
import com.zalvitec.kissmarrykillfinal.executor.database.FailureDispatcher;
import com.zalvitec.kissmarrykillfinal.executor.database.GetBunchFromFirebase;
import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;
import com.zalvitec.kissmarrykillfinal.executor.database.ResultDispatcher;
import com.zalvitec.kissmarrykillfinal.executor.database.storage.GetBunches;
import com.zalvitec.kissmarrykillfinal.model.UserBunch;
import com.zalvitec.kissmarrykillfinal.tool.Gzip;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageTask;
import com.google.firebase.storage.UploadTask;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CreateBunchZip {

    /**
     * Read once per instance, when it is constructed. It is used both as a folder and as the file
     * name in the upload path.
     */
    private final String KEY = GetServerParameter.get("_bPath");

    /**
     * These defaults apply when no setter is called. The setters return this so calls can be
     * chained.
     */
    private OnSuccessListener onSuccessListener = ResultDispatcher.IGNORE_SUCCESS;
    private OnFailureListener onFailureListener = FailureDispatcher.ZIP_FAILURE;

    /**
     * The callback captures this instance, the version and the list, so its onResult can pass all
     * three plus the stored set to forwardUpload.
     */
    private void fetchBunches(Long version, Context context, List<UserBunch> bunches) {
        new GetBunches()
                .setOnResultListener(new BunchLoadCallback(this, version, bunches))
                .execute(context, version);
    }

    private void uploadBunches(Long version, List<UserBunch> bunches, Set bunchSet) {
        try {
            outln(bunches.size());
            outln(bunchSet.size());
            // Merging into a HashSet keeps one copy of entries the set treats as equal. Its
            // iteration order is arbitrary, which sort later removes.
            HashSet<UserBunch> concat = new HashSet<>();
            concat.addAll(bunches);
            concat.addAll(bunchSet);
            StringBuilder stringBuilder = new StringBuilder();
            int i = 0;
            for (UserBunch userBunch : concat) {
                stringBuilder.append(userBunch.toHexString());
                stringBuilder.append(' ');
                int completed = i + 1;
                // Progress is logged at i = 0, 1000, 2000 and so on. For example, with 2500
                // entries, i = 1000 gives completed = 1001 and floor(100100 / 2500.0) = 40.0.
                if (i % 1000 == 0) {
                    outln(Math.floor(100 * completed / (float)concat.size()));
                }

                i = completed;
            }

            // Because the joined text is sorted before compression, the uploaded bytes do not
            // depend on the set's iteration order.
            byte[] fileData = Gzip.compress(sort(stringBuilder.toString()));
            outln(fileData.length);
            // The path is _rPath / KEY / (version + 1) / KEY in the _root bucket. A null version
            // throws NullPointerException at the unboxing in version + 1, and the catch below
            // passes it to onFailureListener.
            StorageReference reference = FirebaseStorage.getInstance(GetServerParameter.get("_root"))
                    .getReference()
                    .child(GetServerParameter.get("_rPath"))
                    .child(KEY)
                    .child(String.valueOf(version + 1))
                    .child(KEY);
            com.google.android.gms.common.internal.Preconditions.checkArgument(true, "bytes cannot be null");
            StorageTask uploadTask = new UploadTask(reference, null, fileData);
            uploadTask.queue();
            // On success, the stored version is advanced from the same version that named the
            // folder. On failure, notifyFailure is called.
            uploadTask.addOnSuccessListener(result -> setNextVersion(version))
                    .addOnFailureListener(this::notifyFailure);
        } catch (Exception exception) {
            onFailureListener.onFailure(exception);
        }
    }

    /**
     * Writes databaseVersion + 1 on both branches, which matches the upload folder. For example,
     * data uploaded under 8 after reading 7 sets the parameter to 8.
     */
    private void setNextVersion(long databaseVersion) {
        final DatabaseReference bunchDatabaseVersion = FirebaseDatabase.getInstance().getReference().child("parameters")
                .child("modernBunchDatabaseVersion");
        bunchDatabaseVersion.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot data) {
                try {
                    Long storedVersion = data.getValue(Long.class);
                    if (storedVersion == null) {
                        bunchDatabaseVersion.setValue(databaseVersion + 1);
                    } else {
                        bunchDatabaseVersion.setValue(databaseVersion + 1);
                    }

                    // Starts without waiting for setValue to finish. Exceptions in this block are
                    // only printed and do not reach onFailureListener.
                    removeFirebaseBunches();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(DatabaseError error) {
                onFailureListener.onFailure(error.toException());
            }
        });
    }

    private void removeFirebaseBunches() {
        // Replacing the node with an empty map removes everything under it. The result reaches
        // notifySuccess or notifyFailure through the kind 0 listeners.
        FirebaseDatabase.getInstance().getReference().child("userBunchesModern")
                .setValue(new HashMap<>())
                .addOnSuccessListener(new SuggestionSendSuccessListener(this))
                .addOnFailureListener(new ServerLoadFailureHandler(this));
    }

    /**
     * Splits on single spaces, sorts the pieces lexicographically and rejoins them. Split drops
     * the trailing empty piece, and trim removes the last added space. For example, "b1 a2 "
     * becomes "a2 b1".
     */
    private static String sort(String uncompressed) {
        List<String> bunches = Arrays.asList(uncompressed.split(" "));
        Collections.sort(bunches);
        StringBuilder stringBuilder = new StringBuilder();
        int i = 0;
        for (String bunch : bunches) {
            stringBuilder.append(bunch).append(' ');
            int completed = i + 1;
            if (i % 1000 == 0) {
                outln(Math.floor(100 * completed / (float)bunches.size()));
            }

            i = completed;
        }

        return stringBuilder.toString().trim();
    }

    // Progress logging; produces no output.
    private static void outln(Object value) {
    }

    public void execute(Context context) {
        // The chain counts from the stored version and merges the user bunches sent since then.
        FirebaseDatabase.getInstance().getReference().child("parameters").child("modernBunchDatabaseVersion")
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot data) {
                        Long version = data.getValue(Long.class);
                        new GetBunchFromFirebase()
                                .setOnResultListener(list -> fetchBunches(version, context, list))
                                .setOnFailureListener(onFailureListener)
                                .execute();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        onFailureListener.onFailure(error.toException());
                    }
                });
    }

    private void notifySuccess(Void nil) {
        onSuccessListener.onSuccess();
    }

    private void notifyFailure(Exception exception) {
        onFailureListener.onFailure(exception);
    }

    public CreateBunchZip setOnSuccessListener(OnSuccessListener listener) {
        this.onSuccessListener = listener;
        return this;
    }

    public CreateBunchZip setOnFailureListener(OnFailureListener listener) {
        this.onFailureListener = listener;
        return this;
    }

    /**
     * These static bridges let the callback classes reach the private methods. ignoreSuccess and
     * ignoreError do nothing.
     */
    public static void forwardUpload(CreateBunchZip it, Long version, List bunches, Set bunchSet) {
        it.uploadBunches(version, bunches, bunchSet);
    }

    public static void forwardFailure(CreateBunchZip it, Exception e) {
        it.notifyFailure(e);
    }

    public static void ignoreSuccess() {

    }

    public static void forwardSuccess(CreateBunchZip it, Void nil) {
        it.notifySuccess(nil);
    }

    public static void ignoreError(Exception ignore) {

    }
}
