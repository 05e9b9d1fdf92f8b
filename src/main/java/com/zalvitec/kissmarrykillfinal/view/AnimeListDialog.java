/*
 * Shows a dialog with no title, a close button and a text view for the anime list. openWith shows
 * the dialog and posts a RunnableDispatcher holding the text; setListText only works once onCreate
 * has looked up the text view.
 */
package com.zalvitec.kissmarrykillfinal.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.controller.DelegatingClickListener;

public class AnimeListDialog extends Dialog {

    private TextView animeListTV;

    public AnimeListDialog(Activity activity) {
        super(activity);
        // A transparent window background leaves only the layout's own drawing visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void onCloseClick(AnimeListDialog animeListDialog, View v) {
        animeListDialog.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The no-title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.anime_list_dialog);

        findViewById(R.id.animeListCloseBtn).setOnClickListener(new DelegatingClickListener(this));
        animeListTV = findViewById(R.id.animeListTV);
    }

    public static void setListText(AnimeListDialog animeListDialog, String animeListString) {
        animeListDialog.animeListTV.setText(animeListString);
    }

    public void openWith(String animeListString) {
        // Throws on a null string before anything is posted
        animeListString.length();
        // new Handler() binds to the calling thread's looper, so openWith must be called from a
        // looper thread such as the main thread.
        new Handler().post(new RunnableDispatcher(this, animeListString));
        show();
    }
}
