/*
 * Shows a title-less tutorial dialog on a transparent window that closes through its OK button.
 */
package com.zalvitec.kissmarrykillfinal.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.zalvitec.kissmarrykillfinal.R;

public class TutorialDialog extends Dialog
{
    public TutorialDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void onOkClick(TutorialDialog ins, View v) { ins.dismissDialog(v); } private void dismissDialog(View view)
    {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.tutorial_game_dialog);

        // dismissDialog uses dismiss() rather than cancel(), so pressing OK fires no cancel
        // listener; back or an outside touch still cancels normally.
        findViewById(R.id.okBtn).setOnClickListener(new MultiDialogClickListener(this));
    }
}
