/*
 * Fills a banner view with one ad entry from GetAppAdConfig, chosen by index, and opens that
 * entry's link on tap. The banner starts hidden. show() fills the texts and the click handler only
 * when the config is loaded and the entry is visible, then loads the icon on a background thread.
 * The banner becomes visible only after the icon decodes, through showIconBitmap on the UI thread,
 * so a failed download keeps it hidden.
 */
package com.zalvitec.kissmarrykillfinal.view.appAd;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.executor.database.GetAppAdConfig;
import com.zalvitec.kissmarrykillfinal.tool.FirebaseReporter;

import java.io.InputStream;
import java.net.URL;

public class AppAdView  {

    private final View rootView;
    private final int index;

    private final TextView nameTV;
    private final TextView descriptionTV;
    private final TextView bottomTV;

    private final ImageView iconIV;

    /**
     * The views are looked up under rootView, so the inflated layout must contain these ids.
     */
    public AppAdView(View rootView, int index) {
        this.rootView = rootView;
        this.index = index;

        nameTV = rootView.findViewById(R.id.nameTV);
        descriptionTV = rootView.findViewById(R.id.descriptionTV);
        bottomTV = rootView.findViewById(R.id.bottomTV);
        iconIV = rootView.findViewById(R.id.iconIV);

        rootView.setVisibility(View.GONE);
    }

    /**
     * The network read runs on a new thread because it blocks, and printed errors leave the banner
     * hidden. The bitmap goes back through runOnUiThread, which requires rootView's context to be
     * an Activity; any other context throws a ClassCastException that the inner catch prints.
     */
    private void loadIconImage(String url) {
        try {
            new Thread(() -> {
                try (InputStream in = new URL(url).openConnection().getInputStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // Data that is no image leaves the banner hidden.
                    if (bitmap == null) return;
                    // Set Bitmap icon to ImageView
                    Activity activity = (Activity) rootView.getContext();
                    activity.runOnUiThread(() -> showIconBitmap(this, bitmap));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }).start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void show() {
        // Nothing here retries later, so if the config is not loaded yet the banner stays hidden
        // unless show is called again after loading.
        if (GetAppAdConfig.isLoaded() && GetAppAdConfig.isAdVisible(index)) {
            Context context = rootView.getContext();
            String name = GetAppAdConfig.getValueWithLocale("name", index);
            String description = GetAppAdConfig.getValueWithLocale("description", index);
            String image = GetAppAdConfig.getValue("image", index);
            String bottom = GetAppAdConfig.getValueWithLocale("bottom", index);
            String link = GetAppAdConfig.getValue("link", index);

            // The listener captures the link read now. Calling show again replaces it with the
            // current config value.
            rootView.setOnClickListener(view -> launchAdClick(context, link, view));

            nameTV.setText(name);
            descriptionTV.setText(description);
            bottomTV.setText(bottom);

            loadIconImage(image);
        }
    }

    /**
     * Sets the icon before revealing the banner, so the banner never appears without its icon.
     */
    public static void showIconBitmap(AppAdView appAdView, Bitmap bitmap) {
        appAdView.iconIV.setImageBitmap(bitmap);
        appAdView.rootView.setVisibility(View.VISIBLE);
    }

    public static void launchAdClick(Context context, String link, View view) {
        // The click is reported before the intent starts, so it is counted even if launching then
        // fails.
        FirebaseReporter.adClickBanner(context);
        // For store links, the details prefix is stripped so only the package id remains; for
        // example, a link ending in ?id=com.example.app gives com.example.app. That id first opens
        // in the store app through a market URI. If no app handles that URI, the same id opens as
        // a web store page. Anything after the id in the link stays attached to it.
        if (link.contains("play.google.com")) {
            String id = link.replace("https://play.google.com/store/apps/details?id=", "");
            try {
                context.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + id)));
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
            }
        } else {
            // Any other link opens in whatever app handles VIEW for it, and an
            // ActivityNotFoundException here is not caught.
            context.startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(link)
            ));
        }
    }

}
