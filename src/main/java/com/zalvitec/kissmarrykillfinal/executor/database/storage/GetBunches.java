/*
 * Loads the set of user bunches and hands it to the result listener, either from a gzipped file in
 * Firebase Storage or from the copy cached on the device. execute compares the version stored on
 * the device with the server parameter bunchesVersion and downloads only when the server is newer.
 * A downloaded file is parsed, cached with its version and then delivered. Download and parse
 * errors go to the failure listener. Both listeners start as no-ops, so the setters must be called
 * before execute for results to reach anyone.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.storage;

import android.content.Context;

import com.zalvitec.kissmarrykillfinal.executor.OnFailureListener;
import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;
import com.zalvitec.kissmarrykillfinal.executor.device.GetStringFromDevice;
import com.zalvitec.kissmarrykillfinal.executor.device.SaveStringToDevice;
import com.zalvitec.kissmarrykillfinal.model.UserBunch;
import com.zalvitec.kissmarrykillfinal.tool.Gzip;
import com.zalvitec.kissmarrykillfinal.tool.JSONReader;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.google.firebase.storage.FirebaseStorage;

import java.util.Set;

public class GetBunches {

    /**
     * Serves both as the storage path segment and as the device key for the cached JSON. It is
     * read from a server parameter when the object is built.
     */
    private final String KEY = GetServerParameter.get("_bPath");;
    private final String bunchVersionKey = "bunchesVersion";
    private OnResultListener onResultListener = GetBunches::handleResultNoop;
    private OnFailureListener onFailureListener = GetBunches::handleErrorNoop;

    private void loadFromServer(Context context, Long bunchesVersion) {
        // Maximum download size; getBytes fails the task if the file is larger.
        final long ONE_GIGABYTE = 1024L * 1024L * 1024L;

        // The file path is <_rPath>/<KEY>/<version>/<KEY> in the bucket named by _root, so each
        // version sits in its own folder.
        Task<byte[]> serverTask = FirebaseStorage.getInstance(GetServerParameter.get("_root")).getReference()
                .child(GetServerParameter.get("_rPath"))
                .child(KEY)
                .child(String.valueOf(bunchesVersion))
                .child(KEY)
                .getBytes(ONE_GIGABYTE);

        // Both callbacks run on the main thread, so listeners may touch the UI directly.
        serverTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, bytes -> onServerBytes(this, context, bunchesVersion, bytes));
        serverTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> handleServerFailure(this, e));
    }

    public static void onServerBytes(GetBunches loader, Context context, Long bunchesVersion, byte[] bytes) {
        try {
            String json = Gzip.decompress(bytes);

            Set<UserBunch> result = loader.saveToLocalStorage(context, json, bunchesVersion);
            // saveToLocalStorage returns null when parsing fails, so this call throws and the
            // error reaches the failure listener instead of a null set.
            result.size();
            loader.onResultListener.onResult(result);
        } catch (Exception e) {
            e.printStackTrace();
            loader.onFailureListener.onFailure(e);
        }
    }

    public static void handleResultNoop(Set set) {
    }

    public static void handleErrorNoop(Exception e) {
    }

    public static void handleServerFailure(GetBunches loader, Exception e) {
        e.printStackTrace();
        loader.onFailureListener.onFailure(e);
    }

    private void loadFromClient(Context context) {
        // When nothing is cached yet, the default "[]" is parsed.
        String json = GetStringFromDevice.get(context, KEY, "[]");
        Set<UserBunch> result = JSONReader.readUserBunchFromHex(json);
        result.size();
        this.onResultListener.onResult(result);
    }

    private Set<UserBunch> saveToLocalStorage(Context context, String json, Long bunchesVersion) {
        try {
            // Parsed first, so a payload that cannot be read is not cached under this version.
            Set<UserBunch> result = JSONReader.readUserBunchFromHex(json);
            SaveStringToDevice.save(context, KEY, json);
            SaveStringToDevice.save(context, bunchVersionKey, bunchesVersion);
            return result;
        } catch (Exception e){
            return null;
        }

    }

    /*
    Provide fresh version object
     */
    public void execute(Context context) {
        // The stored version defaults to "0", so a first run downloads whenever the server version
        // is positive. With local 3 and server 5, version 5 is downloaded; with local 5 and server
        // 5, the cache is read.
        Long localBunchVersion = Long.parseLong(GetStringFromDevice.get(context, bunchVersionKey, "0"));
        Long serverBunchVersion = GetServerParameter.getLong(bunchVersionKey);
        if (serverBunchVersion > localBunchVersion) {
            loadFromServer(context, serverBunchVersion);
        } else {
            loadFromClient(context);
        }
    }

    /**
     * Downloads the given version no matter which version is cached.
     */
    public void execute(Context context, Long bunchVersion) {
        loadFromServer(context, bunchVersion);
    }

    public GetBunches setOnFailureListener(OnFailureListener onFailureListener) {
        this.onFailureListener = onFailureListener;

        return this;
    }

    public GetBunches setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;

        return this;
    }

    public interface OnResultListener {
        void onResult(Set<UserBunch> set);
    }
}
