/*
 * Asks before opening a web page: showWith stores the URL and shows the dialog, the yes button
 * opens that URL with an ACTION_VIEW intent and dismisses, and the no button only dismisses.
 */
package com.zalvitec.kissmarrykillfinal.view.dialog;

import android.app.Dialog;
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

public class OpenSourceLinkDialog extends Dialog
{
    private String pageUrl;
    public OpenSourceLinkDialog(Context context)
    {
        super(context);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void onYesClick(OpenSourceLinkDialog ins, View v) { ins.openPage(v); } private void openPage(View view)
    {
        // pageUrl is only set by showWith, so the page opened is the last URL passed to it.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(pageUrl));
        getContext().startActivity(i);
        dismiss();
    }

    public static void onNoClick(OpenSourceLinkDialog ins, View v) { ins.dismissSelf(v); } private void dismissSelf(View view)
    {
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.source_dialog);

        Button yes = findViewById(R.id.yesBtn);
        Button no = findViewById(R.id.noBtn);

        // The code 0 goes with the yes button and 1 with the no button.
        yes.setOnClickListener(new OpenSourceLinkDialogClickListener(this,0));
        no.setOnClickListener(new OpenSourceLinkDialogClickListener(this,1));
    }

    public void showWith(String url)
    {
        pageUrl = url;
        show();
    }
}
