/*
 * Asks the user to confirm clearing progress: the confirm button runs a caller-supplied click
 * listener and then dismisses, while the cancel button only dismisses. openWith queues a
 * RunnableDispatcher carrying the listener on a Handler and then shows the dialog, so the queued
 * work runs after show() has built the layout.
 */
package com.zalvitec.kissmarrykillfinal.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.manager.ad.MultiClickListener;
import com.zalvitec.kissmarrykillfinal.view.RunnableDispatcher;

public class ClearProgressDialog extends Dialog
{
    private Button yes;
    public ClearProgressDialog(Activity context)
    {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    public static void dismissOnClick(ClearProgressDialog ins, View v) { ins.dismissSelf(v); } private void dismissSelf(View view)
    {
        dismiss();
    }

    public static void bindYesListener(ClearProgressDialog ins, View.OnClickListener listener) { ins.bindYes(listener); } private void bindYes(View.OnClickListener listener)
    {
        // yes is null until onCreate has run, so this must only be reached after the dialog has
        // been shown; the listener is wrapped in a MultiClickListener together with this dialog.
        yes.setOnClickListener(new MultiClickListener(this,listener));
    }

    public static void onYesClick(ClearProgressDialog ins,
                                  View.OnClickListener listener,
                                  View v)
    {
        ins.yesClicked(listener,v);
    } private void yesClicked(View.OnClickListener listener, View view)
    {
        // The caller's listener runs first, while the dialog is still showing, and the dialog
        // closes only after it returns.
        listener.onClick(view);
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.clear_dialog);

        yes = findViewById(R.id.clearConfirmBtn);
        findViewById(R.id.clearCancelBtn)
                .setOnClickListener(new MultiDialogClickListener(this));
    }

    public void openWith(View.OnClickListener listener)
    {
        // A Handler created without a looper argument uses the calling thread's looper, so the
        // post runs only after this method returns and show() has run onCreate, where yes is
        // assigned.
        new Handler().post(new RunnableDispatcher(this,listener));
        show();
    }
}
