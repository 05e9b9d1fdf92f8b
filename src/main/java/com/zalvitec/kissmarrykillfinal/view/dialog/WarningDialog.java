/*
 * Shows a server-configured warning as an alert whose title, HTML body and button text come from
 * GetWarningConfig in the current locale, and whose button opens a configured link. Nothing is
 * shown unless the config is loaded and marked visible, and the click checks both again before
 * acting.
 */
package com.zalvitec.kissmarrykillfinal.view.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;

import androidx.appcompat.app.AlertDialog;

import com.zalvitec.kissmarrykillfinal.R;
import com.zalvitec.kissmarrykillfinal.executor.database.GetWarningConfig;
import com.zalvitec.kissmarrykillfinal.tool.FirebaseReporter;

public class WarningDialog
{
    public static void open(Context context)
    {
        if (GetWarningConfig.isLoaded() && GetWarningConfig.isVisible())
        {
            String title = GetWarningConfig.getValueWithLocale("title");
            String content = GetWarningConfig.getValueWithLocale("content");
            String btnText = GetWarningConfig.getValueWithLocale("button");

            AlertDialog.Builder builder
                    = new AlertDialog.Builder(context, R.style.LikeAlertDialogStyle);

            builder.setTitle(title);

            // content is parsed as HTML, so the configured message can carry formatting.
            builder.setMessage(Html.fromHtml(content));
            builder.setPositiveButton(btnText,
                    (dialogInterface, i) -> onClick(context));

            builder.create().show();
        }
    }

    private static void onClick(Context context)
    {
        if(GetWarningConfig.isLoaded() && GetWarningConfig.isVisible())
        {
            FirebaseReporter.clickWarningDialog(context);

            String url = GetWarningConfig.getValue("link");

            // Store links are reduced to a package name by stripping the https details prefix,
            // then opened in the store app through the market scheme, or on the web if no activity
            // handles that scheme.
            if(url.contains("play.google.com"))
            {
                final String appPackageName = url.replace("https://play.google.com/store/apps/details?id=","");
                try
                {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                }
                catch (ActivityNotFoundException anfe)
                {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }
            }
            else
            {
                // Any other link opens with a plain ACTION_VIEW intent on the given URL.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        }
    }
}
