/*
 * Shows a one-time first-start dialog choosing which person type to show, "both", "boy" or "girl",
 * saved through GameDatabase. open returns at once when the device string "firstStart" is "true";
 * otherwise it stores the listener in a static field and shows the dialog. Skip, apply and the
 * registration of a cancel listener each set "firstStart" to "true" and call that stored listener.
 */
package com.zalvitec.kissmarrykillfinal.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioGroup;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.executor.device.GetStringFromDevice;
import com.zalvitec.kissmarrykillfinal.executor.device.SaveStringToDevice;
import com.zalvitec.kissmarrykillfinal.manager.GameDatabase;

public class SplashFilterManager
{
    /**
     * Shared by every CustomDialog; open overwrites it, so the most recent caller's listener is
     * the one notified.
     */
    private static ApplyListener listener;
    public static void open(Activity activity, ApplyListener listener)
    {
        String firstStartDone = GetStringFromDevice.get(activity,"firstStart","false");
        if(firstStartDone.equals("true")) return;

        SplashFilterManager.listener = listener;
        new SplashFilterManager.CustomDialog(activity).show();
    }

    public static class CustomDialog extends Dialog
    {
        public CustomDialog(Context context)
        {
            super(context);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        public static void onSkipClick(CustomDialog ins, View v) { ins.skipFilter(v); } private void skipFilter(View view)
        {
            // Skipping saves "both" whatever radio button is checked.
            GameDatabase.getInstance().setFilteredSelectedType(getContext(),"both");
            SaveStringToDevice.save(getContext(),"firstStart","true");
            listener.onApply();
            dismiss();
        }

        public static void onApplyClick(CustomDialog ins, View v) { ins.applyFilter(v); } private void applyFilter(View view)
        {
            SaveStringToDevice.save(getContext(),"firstStart","true");
            RadioGroup filter = findViewById(R.id.radioGroup);

            // If no case matches, for example nothing is checked and the id is -1, no type is
            // saved, yet "firstStart" is already "true" and the listener still runs.
            switch (filter.getCheckedRadioButtonId())
            {
                case R.id.radioBoth:
                    GameDatabase.getInstance().setFilteredSelectedType(getContext(),"both");
                    break;
                case R.id.radioBoys:
                    GameDatabase.getInstance().setFilteredSelectedType(getContext(),"boy");
                    break;
                case R.id.radioGirls:
                    GameDatabase.getInstance().setFilteredSelectedType(getContext(),"girl");
                    break;
            }

            listener.onApply();
            dismiss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.splash_fitler);

            Button apply = findViewById(R.id.applyFilterBtn);
            Button skip = findViewById(R.id.cancelFilterBtn);

            apply.setOnClickListener(new SplashFilterCustomDialogClickListener(this,1));
            skip.setOnClickListener(new SplashFilterCustomDialogClickListener(this,0));
        }

        @Override
        public void setOnCancelListener(DialogInterface.OnCancelListener listener)
        {
            super.setOnCancelListener(listener);

            SaveStringToDevice.save(getContext(),"firstStart","true");
            GameDatabase.getInstance().setFilteredSelectedType(getContext(),"both");
            SplashFilterManager.listener.onApply();
        }
    }

    public interface ApplyListener
    {
        void onApply();
    }
}
