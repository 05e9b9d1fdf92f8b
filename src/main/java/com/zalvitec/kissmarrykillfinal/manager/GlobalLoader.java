/*
 * Loads persons and bunches concurrently and then initialises GameDatabase. load starts a worker
 * thread, which starts one thread per download and blocks on a two-count latch. Each result or
 * failure callback counts the latch down once, and a failure also sets isError. When both
 * downloads have finished, the worker either reports a "global" failure or merges the rounds saved
 * on the device and calls GameDatabase.init. After a successful init, it posts onSuccess to the UI
 * thread.
 */
package com.zalvitec.kissmarrykillfinal.manager;

import android.app.Activity;

import com.zalvitec.kissmarrykillfinal.executor.database.storage.GetBunches;
import com.zalvitec.kissmarrykillfinal.executor.database.storage.GetPersons;
import com.zalvitec.kissmarrykillfinal.executor.device.GetUserBunchesLocal;
import com.zalvitec.kissmarrykillfinal.model.Person;
import com.zalvitec.kissmarrykillfinal.model.UserBunch;
import com.zalvitec.kissmarrykillfinal.tool.DanteReporter;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public class GlobalLoader {
    private static List<Person> personList;
    private static Set<UserBunch> userBunchList;
    /**
     * Created anew by each loadGlobalData call before either download starts, so callbacks always
     * find it set.
     */
    private static CountDownLatch latch;
    /**
     * Cleared once it has been read, so a later load starts without an old error.
     */
    private static boolean isError = false;

    /**
     * Stores the downloaded persons and releases one of the two latch counts.
     */
    public static void onPersonsLoaded(List list) {
        personList = list;
        latch.countDown();
    }

    private static void onPersonsLoadFailure(Activity activity, OnFailureLoadListener listener, Exception e) {
        onFailure(activity, e, "persons", listener);
    }

    private static void onBunchesLoadFailure(Activity activity, OnFailureLoadListener listener, Exception e) {
        onFailure(activity, e, "bunches", listener);
    }

    private static void loadBunches(Activity activity, OnFailureLoadListener failureListener) {
        new GetBunches()
                .setOnResultListener(set -> onBunchesLoaded(set))
                .setOnFailureListener(e -> onBunchesLoadFailure(activity, failureListener, e))
                .execute(activity);
    }

    private static void loadPersons(Activity activity, OnFailureLoadListener failureListener) {
        new GetPersons().setOnResultListener(list -> onPersonsLoaded(list))
                .setOnFailureListener(e -> onPersonsLoadFailure(activity, failureListener, e))
                .execute(activity);
    }

    /**
     * Stores the downloaded bunches and releases the other latch count.
     */
    public static void onBunchesLoaded(Set set) {
        userBunchList = set;
        latch.countDown();
    }

    // Loads persons and bunches in parallel and waits for both before initialising the database
    private static void loadGlobalData(Activity activity, OnFailureLoadListener failureListener, OnSuccessLoadListener successListener) {
        latch = new CountDownLatch(2);
        new Thread(() -> loadPersons(activity, failureListener)).start();

        new Thread(() -> loadBunches(activity, failureListener)).start();

        try {
            // Blocks this worker thread, not the UI thread, until each download has either
            // succeeded or failed.
            latch.await();
            if (isError) {
                isError = false;
                // The thrown exception lands in the catch below, so the caller hears about any
                // download failure once, tagged "global".
                throw new Exception("error somewhere above");
            }
            // Rounds the player created join the downloaded ones.
            userBunchList.addAll(new GetUserBunchesLocal().execute(activity));
            GameDatabase.getInstance().init(activity, userBunchList, personList);
            // Success is posted to the UI thread, but the failure listener below runs on this
            // worker thread.
            activity.runOnUiThread(successListener::onSuccess);
        } catch (Exception e) {
            e.printStackTrace();
            // Failures thrown by init or the local merge are reported here too.
            failureListener.onFailure(e, "global");
        }
    }

    public static void load(Activity activity, OnSuccessLoadListener successListener, OnFailureLoadListener failureListener) {
        new Thread(() -> loadGlobalData(activity, failureListener, successListener)).start();
    }

    /**
     * A single download failure is only logged, flagged and reported through DanteReporter with
     * its tag. The passed listener is not called here, and counting down keeps the waiting worker
     * from blocking forever.
     */
    private static void onFailure(Activity activity, Exception e, String exceptionTag, OnFailureLoadListener failureLoadListener) {
        e.printStackTrace();
        isError = true;
        DanteReporter.userGetLoadingError(exceptionTag, e.getMessage());
        latch.countDown();
    }

    public interface OnFailureLoadListener {
        void onFailure(Exception e, String failureType);
    }

    public interface OnSuccessLoadListener {
        void onSuccess();
    }
}
