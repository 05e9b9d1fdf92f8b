/*
 * Offers to open the app's store page, but only after a top rating: openWith shows the dialog when
 * the rate is at least 5 and neither button has been pressed on this instance. Both buttons report
 * the choice through FirebaseReporter and set the hide flag before dismissing.
 */
package com.zalvitec.kissmarrykillfinal.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.tool.FirebaseReporter;

public class RateDialog extends Dialog
{
    /**
     * Kept per dialog instance and never saved, so a new RateDialog can ask again.
     */
    private boolean isRateMessageHide = false;
    public RateDialog(Activity context)
    {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /*
    Handlers
     */

    public static void onLaterClick(RateDialog ins, View v) { ins.handleLater(v); } private void handleLater(View view)
    {
        FirebaseReporter.pleaseRate(getContext(),"menu","later");
        isRateMessageHide = true;
        dismiss();
    }

    public static void onRateClick(RateDialog ins, View v) { ins.handleRate(v); } private void handleRate(View view)
    {
        final String packageName = getContext().getPackageName();
        try
        {
            // Opens the store app through the market scheme, falling back to the web page when no
            // activity handles that scheme.
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        }
        catch (ActivityNotFoundException e)
        {
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }

        FirebaseReporter.pleaseRate(getContext(),"menu","sure");
        isRateMessageHide = true;
        dismiss();
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rate_dialog);

        Button yes = findViewById(R.id.ratingYesBtn);
        Button later = findViewById(R.id.ratingLaterBtn);

        // The code 0 goes with the rate button and 1 with later.
        yes.setOnClickListener(new RateDialogClickListener(this,0));
        later.setOnClickListener(new RateDialogClickListener(this,1));
    }

    public void openWith(float rate)
    {
        // Example: openWith(4.5f) returns at once; openWith(5f) shows the dialog unless rate or
        // later was already pressed on this instance.
        if(rate < 5f || isRateMessageHide) return;

        show();
    }
}
