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
import com.google.android.play.core.review.ReviewInfo;

import q5.a_2;

import t5.e_2;
import t5.i_2;
import t5.l_2;

import ads.overlay.PlayLogger;

public class PleaseRateDialogManager
{
    private static Mode mode;
    /**
     * The defaults apply only until init overwrites both values with server parameters.
     */
    private static long NATIVE_BUNCH_FREQUENCY = 15;
    private static long GOOGLE_PLAY_BUNCH_FREQUENCY = 30;
    /**
     * Counts open() calls while the user has not answered; it is static, so it lasts only for the
     * process lifetime.
     */
    private static int bunchCounter = 0;

    private static void completeReviewFlow(a_2 manager, Activity activity, e_2 reviewTask)
    {
        if (reviewTask.c())
        {
            ReviewInfo reviewInfo = (ReviewInfo)reviewTask.b();
            q5.e_2 managerImpl = (q5.e_2) manager;
            l_2 flow;
            // In this branch the flow is already complete with a null result and no UI is
            // launched.
            if (reviewInfo.b())
            {
                flow = new l_2<>();
                flow.f(null);
            }
            else
            {
                // Launch the in-app review flow through the Play Core wrapper activity
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfo.a());
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                i_2 flowSource = new i_2();
                intent.putExtra("result_receiver", new q5.d_2(managerImpl.b, flowSource));
                activity.startActivity(intent);
                flow = flowSource.a;
            }
            flow.d(new DelegatingCallback(activity));
        }
        else
        {
            // The result is discarded, so a failed review request has no visible effect.
            reviewTask.a().toString();
        }
    }
    private static void openGooglePlayVersion(Activity activity)
    {
        //Ask for review
        Context appContext = activity.getApplicationContext();
        // Prefers the application context so the review manager does not hold on to the activity.
        Context context = appContext != null ? appContext : activity;

        q5.e_2 manager = new q5.e_2(new q5.h_2(context));
        q5.h_2 service = manager.a;
        PlayLogger logger = q5.h_2.c;
        logger.info("requestInAppReview (%s)", service.b);

        l_2 reviewTask;
        // Without a bound service the task fails at once with an error, and the callback still
        // runs.
        if (service.a == null)
        {
            logger.error("Play Store app is either not installed or not the official version");
            l5.a_2 error = new l5.a_2(-1, 1);
            reviewTask = new l_2<>();
            reviewTask.e(error);
        }
        else
        {
            i_2 taskSource = new i_2();
            service.a.b(new l5.g_2(service, taskSource, taskSource), taskSource);
            reviewTask = taskSource.a;
        }
        reviewTask.d(new PersonCardCallback(manager,activity));
    }

    public static void handleRateSure(Activity activity, e_2 reviewTask)
    {
        saveRateSure(activity,reviewTask);
    }

    public static void onReviewFlowComplete(a_2 manager, Activity activity, e_2 reviewTask)
    {
        completeReviewFlow(manager,activity,reviewTask);
    }

    public enum Mode {NATIVE, GOOGLE_PLAY};
    public static void init(Context activity)
    {
        String isAccepted = GetStringFromDevice.get(activity,"rateDialog","none");
        // Any stored value other than "sure" goes back to "none", so a "later" choice only lasts
        // until the next init.
        if(!isAccepted.equals("sure"))
            SaveStringToDevice.save(activity,"rateDialog","none");

        NATIVE_BUNCH_FREQUENCY = GetServerParameter.getLong("plsRateFrequency");

        GOOGLE_PLAY_BUNCH_FREQUENCY = GetServerParameter.getLong("rateInAppFrequency");
        // A server value of zero or less selects the native dialog; any positive value selects the
        // in-app review.
        mode = (GOOGLE_PLAY_BUNCH_FREQUENCY > 0) ? Mode.GOOGLE_PLAY : Mode.NATIVE;
    }

    private static void saveRateSure(Activity activity, e_2 reviewTask)
    {
        SaveStringToDevice.save(activity,"rateDialog","sure");
        FirebaseReporter.pleaseRate(activity,"gplay","sure");
    }

    public static void open(Activity activity)
    {
        String isAccepted = GetStringFromDevice.get(activity,"rateDialog","none");
        // Nothing is shown once a choice is stored, that is "sure", or "later" until the next
        // init.
        if(!isAccepted.equals("none"))
            return;

        bunchCounter += 1;

        // With a frequency of 15, the dialog shows on the 15th counted call; a frequency of zero
        // or less fires on every call.
        if(mode == Mode.NATIVE && bunchCounter >= NATIVE_BUNCH_FREQUENCY)
            openNativeVersion(activity);
        else if (mode == Mode.GOOGLE_PLAY && bunchCounter >= GOOGLE_PLAY_BUNCH_FREQUENCY)
            openGooglePlayVersion(activity);
        else
            return;

        // The counter resets only when a dialog was actually opened.
        bunchCounter = 0;

    }

    private static void openNativeVersion(Activity activity)
    {
        CustomDialog dialog = new CustomDialog(activity);
        dialog.show();
    }

    public static class CustomDialog extends Dialog
    {
        public CustomDialog(Context context)
        {
            super(context);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        public static void onRateNowClick(CustomDialog ins, View v) { ins.rateNow(v); } private void rateNow(View view)
        {
            // The choice is stored before the store opens, so even a failed launch stops future
            // prompts.
            SaveStringToDevice.save(getContext(),"rateDialog","sure");
            FirebaseReporter.pleaseRate(getContext(),"native","sure");

            final String packageName = getContext().getPackageName();
            try
            {
                // The market scheme needs an installed store app; without one the web URL below is
                // opened instead.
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

            rateNowBtn.setOnClickListener(new PleaseRateCustomDialogClickListener(this,1));
            rateLaterBtn.setOnClickListener(new PleaseRateCustomDialogClickListener(this,0));
        }
    }
}
