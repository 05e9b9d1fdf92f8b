/*
 * Loads the person list, choosing between a download and the device cache by comparing the stored
 * personsVersion with the server parameter of the same name. Only a strictly newer server version
 * is fetched. Downloaded bytes are gunzipped, parsed, cached with their version and passed to the
 * result listener on the main thread. Each download or parse failure is also sent to
 * FirebaseReporter, with a label that tells a failed download apart from a failed unpacking step.
 * Both listeners are no-ops until they are set.
 */
package com.zalvitec.kissmarrykillfinal.executor.database.storage;

import android.content.Context;

import com.zalvitec.kissmarrykillfinal.executor.OnFailureListener;
import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;
import com.zalvitec.kissmarrykillfinal.executor.device.GetStringFromDevice;
import com.zalvitec.kissmarrykillfinal.executor.device.SaveStringToDevice;
import com.zalvitec.kissmarrykillfinal.model.Person;
import com.zalvitec.kissmarrykillfinal.tool.FirebaseReporter;
import com.zalvitec.kissmarrykillfinal.tool.Gzip;
import com.zalvitec.kissmarrykillfinal.tool.JSONReader;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.google.firebase.storage.FirebaseStorage;

import java.util.List;

/*
Loads data from firebase and stores an up-to-date version in cache, finally it returns JSON in the format of an object
 */

public class GetPersons {

    /**
     * Serves both as the storage path segment and as the device key for the cached JSON. It is
     * taken from a server parameter when the object is built.
     */
    private final String KEY = GetServerParameter.get("_pPath");;
    private final String personVersionKey = "personsVersion";
    private OnResultListener onResultListener = GetPersons::handleResultNoop;
    private OnFailureListener onFailureListener = GetPersons::handleErrorNoop;

    public static void onServerBytes(GetPersons loader, Context context, Long personsVersion, byte[] bytes) {
        try {
            String json = Gzip.decompress(bytes);

            List<Person> result = loader.saveToLocalStorage(context, json, personsVersion);
            // A null result from saveToLocalStorage makes this call throw. Unreadable data
            // therefore ends in the catch, reaching both the failure listener and the "Server
            // Catch Master Zip" report.
            result.size();
            loader.onResultListener.onResult(result);
        } catch (Exception e) {
            e.printStackTrace();

            loader.onFailureListener.onFailure(e);
            FirebaseReporter.userGetLoadingError(context, "Server Catch Master Zip", e.toString());
        }
    }

    public static void handleResultNoop(List list) {
    }

    public static void handleErrorNoop(Exception e) {
    }

    private void handleServerFailure(Context context, Exception e) {
        e.printStackTrace();

        this.onFailureListener.onFailure(e);
        FirebaseReporter.userGetLoadingError(context, "Server Failure Master Zip", e.toString());
    }

    private void loadFromServer(Context context, Long personsVersion) {
        // Download cap; a larger file fails the task, which then reaches handleServerFailure.
        final long ONE_GIGABYTE = 1024L * 1024L * 1024L;

        // The path is <_rPath>/<KEY>/<version>/<KEY> in the _root bucket, one folder per version.
        Task<byte[]> serverTask = FirebaseStorage.getInstance(GetServerParameter.get("_root")).getReference()
                .child(GetServerParameter.get("_rPath"))
                .child(KEY)
                .child(String.valueOf(personsVersion))
                .child(KEY)
                .getBytes(ONE_GIGABYTE);

        serverTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, bytes -> onServerBytes(this, context, personsVersion, bytes));
        serverTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> this.handleServerFailure(context, e));
    }

    private void loadFromClient(Context context) {
        // Uses the cached JSON, or "[]" when nothing has been saved yet.
        String json = GetStringFromDevice.get(context, KEY, "[]");
        List<Person> result = JSONReader.read(json);
        result.size();
        onResultListener.onResult(result);
    }

    private List<Person> saveToLocalStorage(Context context, String json, Long personsVersion) {
        try {
            // Parsed first, so a payload that cannot be read is not cached under this version; an
            // empty one reads as null and throws here too.
            List<Person> result = JSONReader.read(json);
            result.size();

            SaveStringToDevice.save(context, KEY, json);
            SaveStringToDevice.save(context, personVersionKey, personsVersion);
            // The cached bunchNodes are reset to an empty list whenever a new person version is
            // stored.
            SaveStringToDevice.save(context, "bunchNodes", "[]");

            return result;
        } catch (Exception e) {
            return null;
        }
    }

    /*
    Provide fresh version object
     */
    public void execute(Context context) {
        // The stored version defaults to "0". With local 2 and server 4, version 4 is downloaded;
        // with local 4 and server 4 or 3, the cache is used.
        Long localPersonsVersion = Long.parseLong(GetStringFromDevice.get(context, personVersionKey, "0"));
        Long serverPersonsVersion = GetServerParameter.getLong(personVersionKey);
        if (serverPersonsVersion > localPersonsVersion) {
            loadFromServer(context, serverPersonsVersion);
        } else {
            loadFromClient(context);
        }
    }

    public GetPersons setOnFailureListener(OnFailureListener onFailureListener) {
        this.onFailureListener = onFailureListener;

        return this;
    }

    public GetPersons setOnResultListener(OnResultListener onResultListener) {
        this.onResultListener = onResultListener;

        return this;
    }

    public interface OnResultListener {
        void onResult(List<Person> list);
    }
}
