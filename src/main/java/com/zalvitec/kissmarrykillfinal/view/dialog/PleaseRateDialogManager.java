/*
 * Decides when to ask for a rating and shows either a custom dialog or the Play in-app review
 * flow. init reads two server frequencies and picks the mode; each later call to open bumps a
 * shared counter and opens the chosen prompt once it reaches that mode's frequency, then resets
 * it. The device string "rateDialog" gates everything: open proceeds only while it is "none", and
 * init resets any value other than "sure" to "none". The Play path requests review info
 * asynchronously and hands the finished task to PersonCardCallback, with the manager and activity
 * that completeReviewFlow takes.
 */
package com.zalvitec.kissmarrykillfinal.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.controller.DelegatingCallback;
import com.zalvitec.kissmarrykillfinal.executor.database.GetServerParameter;
import com.zalvitec.kissmarrykillfinal.executor.device.GetStringFromDevice;
import com.zalvitec.kissmarrykillfinal.executor.device.SaveStringToDevice;
import com.zalvitec.kissmarrykillfinal.tool.FirebaseReporter;
import com.zalvitec.kissmarrykillfinal.view.PersonCardCallback;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerImpl;
import com.google.android.play.core.review.ReviewRequest;
import com.google.android.play.core.review.ReviewResultReceiver;
import com.google.android.play.core.review.ReviewServiceClient;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskImpl;

import ads.overlay.PlayLogger;

public class PleaseRateDialogManager
{
    /**
     * Null until init runs; while null, open matches neither mode branch and never shows a prompt.
     */
    private static Mode mode;
    private static long NATIVE_BUNCH_FREQUENCY = 15;
    private static long GOOGLE_PLAY_BUNCH_FREQUENCY = 30;
    /**
     * Counts calls to open that passed the rateDialog check since the last prompt; it lives only
     * in memory, so it restarts at 0 in every process.
     */
    private static int bunchCounter = 0;

    private static void completeReviewFlow(ReviewManager manager, Activity activity, Task reviewTask)
    {
        if (reviewTask.isSuccessful())
        {
            ReviewInfo reviewInfo = (ReviewInfo)reviewTask.getResult();
            ReviewManagerImpl managerImpl = (ReviewManagerImpl) manager;
            TaskImpl flow;
            // For a no-op ReviewInfo nothing is launched; the flow is just a task already
            // completed with null.
            if (reviewInfo.isNoOp())
            {
                flow = new TaskImpl<>();
                flow.setResult(null);
            }
            else
            {
                // Launch the in-app review flow through the Play Core wrapper activity
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                // The extras carry the review pending intent, the caller's current system UI
                // visibility flags, and a receiver bound to flowSource on the manager's handler,
                // through which flow completes.
                intent.putExtra("confirmation_intent", reviewInfo.getPendingIntent());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                TaskCompletionSource flowSource = new TaskCompletionSource();
                intent.putExtra("result_receiver", new ReviewResultReceiver(managerImpl.handler, flowSource));
                activity.startActivity(intent);
                flow = flowSource.task;
            }
            // Both branches end here, so DelegatingCallback gets the activity whether or not a
            // review screen was launched.
            flow.addOnCompleteListener(new DelegatingCallback(activity));
        }
        else
        {
            reviewTask.getException().toString();
        }
    }
    private static void openGooglePlayVersion(Activity activity)
    {
        //Ask for review
        Context appContext = activity.getApplicationContext();
        // Prefers the application context so the review client does not hold the activity; the
        // activity is used only if getApplicationContext returns null.
        Context context = appContext != null ? appContext : activity;

        ReviewManagerImpl manager = new ReviewManagerImpl(new ReviewServiceClient(context));
        ReviewServiceClient service = manager.service;
        PlayLogger logger = ReviewServiceClient.LOGGER;
        logger.info("requestInAppReview (%s)", service.packageName);

        TaskImpl reviewTask;
        // With no connection to the Play Store service, the listener still gets a task, one that
        // has already failed with a ReviewException.
        if (service.connection == null)
        {
            logger.error("Play Store app is either not installed or not the official version");
            ReviewException error = new ReviewException(-1, 1);
            reviewTask = new TaskImpl<>();
            reviewTask.setException(error);
        }
        else
        {
            TaskCompletionSource taskSource = new TaskCompletionSource();
            // The request completes taskSource, whose task becomes reviewTask, once it runs over
            // the bound connection.
            service.connection.bindAndRun(new ReviewRequest(service, taskSource, taskSource), taskSource);
            reviewTask = taskSource.task;
        }
        // Success and failure both reach the same listener, so PersonCardCallback must handle
        // either outcome.
        reviewTask.addOnCompleteListener(new PersonCardCallback(manager,activity));
    }

    /**
     * reviewTask is passed along but saveRateSure never reads it; the call only stores "sure" and
     * reports it.
     */
    public static void handleRateSure(Activity activity, Task reviewTask)
    {
        saveRateSure(activity,reviewTask);
    }

    public static void onReviewFlowComplete(ReviewManager manager, Activity activity, Task reviewTask)
    {
        completeReviewFlow(manager,activity,reviewTask);
    }

    public enum Mode {NATIVE, GOOGLE_PLAY};
    public static void init(Context activity)
    {
        // A stored "later" is reset to "none" here, so a user who postponed becomes eligible again
        // after the next init, while "sure" stays.
        String rateChoice = GetStringFromDevice.get(activity,"rateDialog","none");
        if(!rateChoice.equals("sure"))
            SaveStringToDevice.save(activity,"rateDialog","none");

        NATIVE_BUNCH_FREQUENCY = GetServerParameter.getLong("plsRateFrequency");

        GOOGLE_PLAY_BUNCH_FREQUENCY = GetServerParameter.getLong("rateInAppFrequency");
        // A positive in-app frequency selects the Play flow, zero or less the custom dialog.
        // Example: rateInAppFrequency 0 and plsRateFrequency 15 give NATIVE, shown on every 15th
        // eligible open call.
        mode = (GOOGLE_PLAY_BUNCH_FREQUENCY > 0) ? Mode.GOOGLE_PLAY : Mode.NATIVE;
    }

    private static void saveRateSure(Activity activity, Task reviewTask)
    {
        SaveStringToDevice.save(activity,"rateDialog","sure");
        FirebaseReporter.pleaseRate(activity,"gplay","sure");
    }

    public static void open(Activity activity)
    {
        // Once "sure" or "later" is stored, open returns here without even counting, until init
        // resets "later".
        String rateChoice = GetStringFromDevice.get(activity,"rateDialog","none");
        if(!rateChoice.equals("none"))
            return;

        bunchCounter += 1;

        // Example: in NATIVE mode with frequency 15, calls 1 to 14 return below with the count
        // kept, and call 15 opens the dialog. A frequency of 0 or less makes every eligible call
        // open the prompt.
        if(mode == Mode.NATIVE && bunchCounter >= NATIVE_BUNCH_FREQUENCY)
            openNativeVersion(activity);
        else if (mode == Mode.GOOGLE_PLAY && bunchCounter >= GOOGLE_PLAY_BUNCH_FREQUENCY)
            openGooglePlayVersion(activity);
        else
            return;

        // Reached only after a prompt was opened, so the next interval counts from zero.
        bunchCounter = 0;

    }

    private static void openNativeVersion(Activity activity)
    {
        CustomDialog dialog = new CustomDialog(activity);
        dialog.show();
    }

    /**
     * Custom dialog with rate-now and rate-later buttons, shown by openNativeVersion; each choice
     * is stored under "rateDialog", so open stays silent afterwards.
     */
    public static class CustomDialog extends Dialog
    {
        public CustomDialog(Context context)
        {
            super(context);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        public static void onRateNowClick(CustomDialog ins, View v) { ins.rateNow(v); } private void rateNow(View view)
        {
            // "sure" is stored before leaving for the store, so this user is not prompted again,
            // even after init.
            SaveStringToDevice.save(getContext(),"rateDialog","sure");
            FirebaseReporter.pleaseRate(getContext(),"native","sure");

            final String packageName = getContext().getPackageName();
            try
            {
                // Tries the store app through the market scheme first; if no activity can handle
                // it, the same package page opens as a web URL.
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            }
            catch (ActivityNotFoundException e)
            {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
            dismiss();
        }

        public static void onRateLaterClick(CustomDialog ins, View v) { ins.rateLater(v); } private void rateLater(View view)
        {
            // "later" blocks open only until the next init resets it to "none".
            SaveStringToDevice.save(getContext(),"rateDialog","later");
            FirebaseReporter.pleaseRate(getContext(),"native","later");
            dismiss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.pls_rate_dialog);

            Button rateNowBtn = findViewById(R.id.rateNowBtn);
            Button rateLaterBtn = findViewById(R.id.rateLaterBtn);

            // The code 1 goes with rate-now and 0 with rate-later.
            rateNowBtn.setOnClickListener(new PleaseRateCustomDialogClickListener(this,1));
            rateLaterBtn.setOnClickListener(new PleaseRateCustomDialogClickListener(this,0));
        }
    }
}
