/*
 * Shows a title-less dialog on a transparent window whose OK button cancels it; any cancel,
 * whether from that button, back or an outside touch, ends the whole process with System.exit(0).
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

public class AuthErrorDialog extends Dialog
{

    public AuthErrorDialog(Context context) {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void onOkClick(AuthErrorDialog ins, View v) { ins.cancelOnOk(v); } private void cancelOnOk(View view)
    {
        cancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.auth_error_dialog);

        findViewById(R.id.okBtn).setOnClickListener(new MultiDialogClickListener(this));
        // cancelOnOk calls cancel() rather than dismiss(), which is what routes the OK button into
        // this exit as well.
        this.setOnCancelListener(dialog -> System.exit(0));
    }
}
